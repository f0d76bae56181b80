/*
 * Handles MainActivity's asynchronous results and navigation-drawer clicks, working directly on
 * the activity's fields (pref, navController, reviewManager, exitDialog, adView) and on the static
 * AdUnitIds counter and ads. Billing updates start one coroutine per purchase, and a successful
 * acknowledgement stores the premium flag and refreshes the UI. A denied notification permission
 * shows a snackbar whose action is a MainMenuClickListener, which either opens the app settings or
 * asks for the permission again. Drawer selections share AdUnitIds.clickCount with the
 * interstitial gate, so every item's counter update changes when the next tab selection shows an
 * ad. A successful review-info task launches the Play review flow.
 */
package app.mainactivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import databinding.NativeAdCardBinding;
import databinding.DialogRateBinding;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import ads.NativeAdLoader;
import app.ads.AdUnitIds;
import app.ads.NativeAdSize;
import app.dialog.AdLanguageDialog;
import app.dialog2.DismissDialogClickListener;
import app.dialog2.PreferenceStore;
import app.dialog2.RatingChangedListener;
import app.dialog2.RestartMainClickListener;
import app.dialog2.ViewClickListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import callbacks.CompleteListener;
import app.dialogs.AdDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.core.app.ActivityCompat;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import utils.UiUtils;
import androidx.viewbinding.ViewBindings;

/**
 * Billing, notification-permission, in-app review and navigation-drawer
 * callbacks for MainActivity.
 */
public final class MainActivityHandler
        implements OnCompleteListener, ActivityResultCallback<Boolean>, NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener {

    /**
     * Every callback works through this reference and the static AdUnitIds fields. The handler
     * keeps no other state, so one instance can serve as the review, permission, drawer and
     * billing listener at once.
     */
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Handles the result of acknowledging a purchase. Response code 0 is the billing library's OK
     * code. Any other code returns without setting the premium flag and without any message, so a
     * failed acknowledgement leaves the user as they were.
     */
    public void onPurchaseAcknowledged(BillingResult result) {
        if (result.responseCode == 0) {
            MainActivity activity = this.activity;
            PreferenceStore preferenceStore = activity.pref;
            // pref is a late-initialized activity property. While it is still null, this branch
            // throws UninitializedPropertyAccessException instead of recording premium, so it must
            // not run before the activity has set pref.
            if (preferenceStore != null) {
                preferenceStore.editor.putBoolean("premium", true).apply();
                String string = activity.getString(R.string.you_have_purchased_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                UiUtils.showToast(activity, string);
                // The toast and UI refresh run only after the premium flag has been put and
                // applied, so the refresh comes after the new value has been handed to the store.
                UiUtils.refresh(activity);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
        } else {
            return;
        }
    }

    /**
     * Receives the outcome of the POST_NOTIFICATIONS request launched through the activity's
     * permission launcher. A grant goes straight on to requestNotificationAccess. A denial shows
     * one of two long snackbars, each with a Settings-labelled action.
     */
    @Override
    public void onActivityResult(Boolean obj) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The launcher delivers a boxed Boolean. A null would throw here, before any branch runs.
        Intrinsics.checkNotNull((Boolean) obj);
        if (((Boolean) obj).booleanValue()) {
            mainActivity.requestNotificationAccess();
            return;
        }
        // After a denial, shouldShowRequestPermissionRationale returns false when the system will
        // no longer show the prompt, so asking again would have no effect. This snackbar's action
        // (option 0) opens the app's details settings instead.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, "android.permission.POST_NOTIFICATIONS")) {
            Snackbar snackbar = Snackbar.make(
                    mainActivity.findViewById(android.R.id.content),
                    mainActivity.getString(R.string.notification_permission_required_settings),
                    Snackbar.LENGTH_LONG
            );
            snackbar.setAction(
                    mainActivity.getString(R.string.settings),
                    new MainMenuClickListener(mainActivity, 0)
            );
            snackbar.show();
            return;
        }
        // A true rationale result means the prompt can still appear, so this snackbar's action
        // (option 1) relaunches the permission request rather than leaving the app.
        Snackbar settingsSnackbar = Snackbar.make(
                mainActivity.findViewById(android.R.id.content),
                mainActivity.getString(R.string.notification_permission_required),
                Snackbar.LENGTH_LONG
        );
        settingsSnackbar.setAction(
                mainActivity.getString(R.string.settings),
                new MainMenuClickListener(mainActivity, 1)
        );
        settingsSnackbar.show();
    }

    /**
     * Billing library listener for purchase flows. It follows the library's response codes: 0 is
     * OK, 1 is user cancelled and 7 is item already owned, and every other code is treated as an
     * error. Example: a result of 0 with two purchases launches two coroutines. A result of 0 with
     * a null list matches no earlier branch and, since 0 is not 7, shows the error toast and logs
     * code 0.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        ArrayList arrayList = MainActivity.pendingItems;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Each purchase is processed in its own coroutine on the IO dispatcher inside the
                // activity's lifecycle scope. The callback therefore returns at once, and the work
                // is cancelled if the activity is destroyed. The order in which purchases finish
                // is not fixed.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(mainActivity),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new PurchaseHandlerCoroutine(mainActivity, purchase, null)
                );
            }
        } else if (responseCode == 1) {
            String string = mainActivity.getString(R.string.you_canceled_the_purchases);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            UiUtils.showToast(mainActivity, string);
        } else if (responseCode != 7) {
            String string2 = mainActivity.getString(R.string.error_in_purchase);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            UiUtils.showToast(mainActivity, string2);
            // Only this branch reports the code to logBillingError. Cancellations and
            // already-owned results just show a toast.
            MainActivity.logBillingError(billingResult.responseCode);
        } else {
            // Code 7 lands here. The user is told the item is already owned, and this method does
            // not change the premium flag.
            String string3 = mainActivity.getString(R.string.you_have_already_purchased);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            UiUtils.showToast(mainActivity, string3);
        }
    }

    /**
     * Completion of the task that requests a ReviewInfo. On success, the ReviewInfo is passed to
     * launchReviewFlow. A failed task only logs its exception, and a null reviewManager skips the
     * flow without logging anything.
     */
    @Override
    public void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager reviewManager = mainActivity.reviewManager;
            Task flowTask = null;
            if (reviewManager != null) {
                // The review flow of the play review library (a no-op review info completes at once).
                flowTask = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
            }
            if (flowTask != null) {
                // CompleteListener is built with 23. Both paths then return, so this method does
                // nothing further with the flow's outcome.
                flowTask.addOnCompleteListener(new CompleteListener(23));
                return;
            }
            return;
        }
        Log.d("Exception", String.valueOf(task.getException()));
    }

    // Every menu action bumps the shared click counter unless it is a multiple of 3;
    // at a multiple of 3 the tab items show an interstitial first.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true for every id, including unknown ones, so the selection is always consumed.
        // The privacy-policy and rate items return from inside their view-binding checks, and they
        // throw instead if their layout lacks a required view.
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        int itemId = item.getItemId();

        if (itemId == R.id.nav_home) {
            // Worked example: with clickCount 4, 4 % 3 is 1, so it becomes 5. With 6 the remainder
            // is 0, and it stays 6 until a tab item shows an interstitial and resets it to 1. The
            // same update opens most items below.
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            // navController is late-initialized on the activity. Reading it before it is set
            // throws instead of skipping navigation.
            NavController navController = mainActivity.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController.getCurrentDestination();
            // Navigation happens only while the current destination is the splash screen fragment.
            // From any other destination, or with no current destination, this item only updates
            // the counter.
            if (destination != null && destination.getId() == R.id.splashScreenFragment) {
                NavController navController2 = mainActivity.navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // Navigates with no arguments, options or extras. The favourite, contact list,
                // scheduler and junk items repeat this pattern, each with its own target fragment.
                navController2.navigate(R.id.chatlistFragment, null, null);
            }

        } else if (itemId == R.id.nav_myfavorite) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            NavController navController3 = mainActivity.navController;
            if (navController3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController3.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashScreenFragment) {
                NavController navController4 = mainActivity.navController;
                if (navController4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController4.navigate(R.id.favouriteFragment, null, null);
            }

        } else if (itemId == R.id.nav_contactlist) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            NavController navController5 = mainActivity.navController;
            if (navController5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController5.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashScreenFragment) {
                NavController navController6 = mainActivity.navController;
                if (navController6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController6.navigate(R.id.contactlistFragment, null, null);
            }

        } else if (itemId == R.id.nav_myscheduler) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            NavController navController7 = mainActivity.navController;
            if (navController7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController7.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashScreenFragment) {
                NavController navController8 = mainActivity.navController;
                if (navController8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController8.navigate(R.id.schedulerFragment, null, null);
            }

        } else if (itemId == R.id.nav_myjunk) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            NavController navController9 = mainActivity.navController;
            if (navController9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController9.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashScreenFragment) {
                NavController navController10 = mainActivity.navController;
                if (navController10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController10.navigate(R.id.junkFilesFragment, null, null);
            }

        } else if (itemId == R.id.nav_firsttab) {
            InterstitialAd interstitialAdManager = AdUnitIds.interstitialAd;
            // The interstitial is shown only when one is loaded and clickCount is a multiple of 3
            // (0, 3, 6 and so on). Otherwise the counter advances as in the other items and the
            // tab opens immediately. Example: at clickCount 2 the tab opens and the counter
            // becomes 3, so the next tab selection with a loaded ad shows it.
            if (interstitialAdManager == null || AdUnitIds.clickCount % 3 != 0) {
                int count = AdUnitIds.clickCount;
                if (count % 3 != 0) {
                    AdUnitIds.clickCount = count + 1;
                }
                mainActivity.navigateToPrimaryTab();
            } else {
                // Resetting to 1 before show() means two counted selections (1 to 2, 2 to 3) must
                // pass before another ad becomes eligible.
                AdUnitIds.clickCount = 1;
                interstitialAdManager.show(mainActivity);
                InterstitialAd interstitialAdManager2 = AdUnitIds.interstitialAd;
                if (interstitialAdManager2 != null) {
                    // This branch does not call the tab navigation itself. It hands the activity
                    // and index 0 to AdDismissCallback (the other tab items pass 1 and 2). The
                    // callback is attached to whatever ad AdUnitIds.interstitialAd refers to after
                    // show() returns.
                    interstitialAdManager2.setFullScreenContentCallback(new AdDismissCallback(mainActivity, 0));
                }
            }

        } else if (itemId == R.id.nav_secondtab) {
            InterstitialAd interstitialAdManager3 = AdUnitIds.interstitialAd;
            if (interstitialAdManager3 == null || AdUnitIds.clickCount % 3 != 0) {
                int count = AdUnitIds.clickCount;
                if (count % 3 != 0) {
                    AdUnitIds.clickCount = count + 1;
                }
                // nav_secondtab's no-ad path calls navigateToTertiaryTab, and nav_thirdtab's calls
                // navigateToSecondaryTab.
                mainActivity.navigateToTertiaryTab();
            } else {
                AdUnitIds.clickCount = 1;
                interstitialAdManager3.show(mainActivity);
                InterstitialAd interstitialAdManager4 = AdUnitIds.interstitialAd;
                if (interstitialAdManager4 != null) {
                    interstitialAdManager4.setFullScreenContentCallback(new AdDismissCallback(mainActivity, 1));
                }
            }

        } else if (itemId == R.id.nav_thirdtab) {
            InterstitialAd interstitialAdManager5 = AdUnitIds.interstitialAd;
            if (interstitialAdManager5 == null || AdUnitIds.clickCount % 3 != 0) {
                int count = AdUnitIds.clickCount;
                if (count % 3 != 0) {
                    AdUnitIds.clickCount = count + 1;
                }
                mainActivity.navigateToSecondaryTab();
            } else {
                AdUnitIds.clickCount = 1;
                interstitialAdManager5.show(mainActivity);
                InterstitialAd interstitialAdManager6 = AdUnitIds.interstitialAd;
                if (interstitialAdManager6 != null) {
                    interstitialAdManager6.setFullScreenContentCallback(new AdDismissCallback(mainActivity, 2));
                }
            }

        } else if (itemId == R.id.nav_wallpaper_bucket) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            // The drawer is closed before navigateToFourthTab runs. This item never shows an
            // interstitial, but its counter update still shifts when the tab items next qualify
            // for one.
            mainActivity.navigateToFourthTab();

        } else if (itemId == R.id.nav_guide) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            // Each selection replaces the activity's exitDialog with a new full-screen light
            // dialog, which AdLanguageDialog then fills.
            mainActivity.exitDialog = new Dialog(
                    mainActivity,
                    android.R.style.Theme_Light_NoTitleBar_Fullscreen
            );
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            AdLanguageDialog adLanguageDialog = new AdLanguageDialog(mainActivity, mainActivity);
            // A fresh AdView is created per selection. It is stored on the activity and also
            // passed to showAdDialog with the inline unit id, so the activity always holds the
            // most recent one.
            AdView adView = new AdView(mainActivity);
            mainActivity.adView = adView;
            adLanguageDialog.showAdDialog(mainActivity.exitDialog, adView, AdUnitIds.mainInlineId);
            // The callback is assigned only after showAdDialog has been called.
            adLanguageDialog.callback = mainActivity;

        } else if (itemId == R.id.nav_privacy_policy) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            // Translucent, title-less dialog for the terms text. It is stored as exitDialog and
            // read back as dialog2, and the not-null check that follows guarantees the read
            // succeeds.
            Dialog dialog = new Dialog(
                    mainActivity,
                    android.R.style.Theme_Translucent_NoTitleBar
            );
            mainActivity.exitDialog = dialog;
            LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            AdDialogBuilder adDialogBuilder = new AdDialogBuilder(mainActivity, layoutInflater);
            Dialog dialog2 = mainActivity.exitDialog;
            Intrinsics.checkNotNull(dialog2);
            // navigationDelegate is a Kotlin Lazy, so getValue() creates the NativeAdLoader on
            // first use and returns the same one afterwards.
            NativeAdLoader nativeAdLoader = (NativeAdLoader) mainActivity.navigationDelegate
                    .getValue();
            Intrinsics.checkNotNullParameter(nativeAdLoader, "adMobNativeAd");

            // Bind the dialog's views by hand; a missing view is reported by its resource name.
            final View dialogView = layoutInflater.inflate(R.layout.ad_large_native_dialog, null, false);
            // missingId is advanced to the next view's id just before each lookup, so at the first
            // null the nested ifs are left with it still naming that view. Example: if ad_body is
            // absent, missingId is already R.id.ad_body when the throw below runs.
            int missingId = R.id.ad_app_icon;
            View adLayout = ViewBindings.findChildViewById(dialogView, R.id.ad_app_icon);
            if (adLayout != null) {
                missingId = R.id.ad_attribution;
                // The ad_app_icon lookup returns the included native-ad card, which is bound as
                // NativeAdCardBinding to reach its nativeAdView and card.
                NativeAdCardBinding adBinding = NativeAdCardBinding.bind(adLayout);
                // The attribution, textView3 and svtermsservice lookups only check that these
                // views exist. Nothing below uses them.
                if (((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.ad_attribution)) != null) {
                    missingId = R.id.ad_body;
                    TextView textView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.ad_body);
                    if (textView != null) {
                        missingId = R.id.ad_call_to_action;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.ad_call_to_action);
                        if (textView2 != null) {
                            missingId = R.id.ad_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout)
                                    ViewBindings.findChildViewById(dialogView, R.id.ad_container);
                            if (constraintLayout2 != null) {
                                missingId = R.id.btnDismiss;
                                Button button = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnDismiss);
                                if (button != null) {
                                    missingId = R.id.textView3;
                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.textView3)) != null) {
                                        missingId = R.id.svtermsservice;
                                        if (((ScrollView) ViewBindings.findChildViewById(
                                                dialogView,
                                                R.id.svtermsservice
                                        )) != null) {
                                            missingId = R.id.textview5;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                    dialogView,
                                                    R.id.textview5
                                            );
                                            if (textView3 != null) {
                                                // The layout's root is cast to RelativeLayout. A
                                                // different root type would throw ClassCastException
                                                // here, after every lookup has passed.
                                                dialog2.setContentView((RelativeLayout) dialogView);
                                                // Not cancelable, so back presses and outside taps
                                                // leave it open. The dismiss button's
                                                // RestartMainClickListener is the only control wired
                                                // here.
                                                dialog2.setCancelable(false);
                                                String str = AdUnitIds.mainNativeId;
                                                // A native ad loads only for non-premium users with
                                                // a non-empty unit id. Premium status comes from the
                                                // builder's lazily created PreferenceStore.
                                                // Otherwise the ad container is set to GONE so it
                                                // takes no space.
                                                if (!((PreferenceStore) ((kotlin.Lazy) adDialogBuilder.preferences).getValue())
                                                        .isPremium()
                                                        && str.length() > 0) {
                                                    // The loader receives the card's ad view and card,
                                                    // the unit id, the call-to-action TextView and the
                                                    // LARGE size.
                                                    nativeAdLoader.loadAd(
                                                            (NativeAdView) adBinding.nativeAdView,
                                                            (CardView) adBinding.card,
                                                            str,
                                                            textView2,
                                                            NativeAdSize.LARGE
                                                    );
                                                } else {
                                                    constraintLayout2.setVisibility(View.GONE);
                                                }
                                                textView3.setText(
                                                        mainActivity.getString(R.string.terms_and_content)
                                                );
                                                button.setText(mainActivity.getString(R.string.dismiss));
                                                button.setOnClickListener(
                                                        new RestartMainClickListener(
                                                                dialog2,
                                                                adDialogBuilder
                                                        )
                                                );
                                                // LinkMovementMethod makes links in the body text
                                                // respond to taps.
                                                textView.setMovementMethod(
                                                        LinkMovementMethod.getInstance()
                                                );
                                                // Showing is skipped while the activity is
                                                // finishing. A BadTokenException from a window token
                                                // that is no longer valid is logged instead of
                                                // crashing, and the window layout below is still
                                                // applied either way.
                                                if (!mainActivity.isFinishing()) {
                                                    try {
                                                        dialog2.show();
                                                    } catch (WindowManager.BadTokenException e) {
                                                        Log.d(
                                                                "Exception",
                                                                String.valueOf(e.getMessage())
                                                        );
                                                    }
                                                }
                                                Window window = dialog2.getWindow();
                                                if (window != null) {
                                                    // -1 is MATCH_PARENT for both width and height, so
                                                    // the dialog fills the screen. The layout is set
                                                    // after show().
                                                    window.setLayout(-1, -1);
                                                }
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns missingId into its
            // full package:type/entry name for the message.
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(dialogView.getResources().getResourceName(missingId))
            );

        } else if (itemId == R.id.nav_rate) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            // A default-themed dialog that replaces any previous exitDialog.
            mainActivity.exitDialog = new Dialog(mainActivity);
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            LayoutInflater layoutInflater2 = mainActivity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
            AdDialogBuilder adDialogBuilder2 = new AdDialogBuilder(mainActivity, layoutInflater2);
            Dialog dialog3 = mainActivity.exitDialog;
            Intrinsics.checkNotNull(dialog3);
            final View rateView = layoutInflater2.inflate(R.layout.dialog_rate, null, false);
            // Same manual binding as the terms dialog, with missingId tracking the lookup in
            // progress. The rate button inside dialog_rate has the id R.id.nav_rate, the same id
            // as this drawer item.
            int missingId = R.id.btnNo;
            Button button2 = (Button) ViewBindings.findChildViewById(rateView, R.id.btnNo);
            if (button2 != null) {
                missingId = R.id.ratedialoglayout;
                ConstraintLayout constraintLayout3 = (ConstraintLayout)
                        ViewBindings.findChildViewById(rateView, R.id.ratedialoglayout);
                if (constraintLayout3 != null) {
                    missingId = R.id.nav_rate;
                    Button button3 = (Button) ViewBindings.findChildViewById(rateView, R.id.nav_rate);
                    if (button3 != null) {
                        missingId = R.id.rateus;
                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar)
                                ViewBindings.findChildViewById(rateView, R.id.rateus);
                        if (appCompatRatingBar != null) {
                            missingId = R.id.rateus_image;
                            if (((ImageView) ViewBindings.findChildViewById(rateView, R.id.rateus_image)) != null) {
                                missingId = R.id.textview5;
                                if (((TextView) ViewBindings.findChildViewById(rateView, R.id.textview5)) != null) {
                                    // The inflated root must be a ConstraintLayout. It becomes the
                                    // root of DialogRateBinding, which bundles the No button, rate
                                    // button and rating bar for the listeners below.
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) rateView;
                                    DialogRateBinding ratingViewBinding = new DialogRateBinding(constraintLayout4, button2, button3, appCompatRatingBar);
                                    dialog3.setContentView(constraintLayout4);
                                    dialog3.setCancelable(false);
                                    // The No button gets a DismissDialogClickListener built with
                                    // the dialog and 0.
                                    button2.setOnClickListener(new DismissDialogClickListener(dialog3, 0));
                                    // Rating changes go to RatingChangedListener with the binding
                                    // and builder. The rate button's ViewClickListener also
                                    // receives the dialog, plus the argument 2.
                                    appCompatRatingBar.setOnRatingBarChangeListener(
                                            new RatingChangedListener(
                                                    ratingViewBinding,
                                                    adDialogBuilder2
                                            )
                                    );
                                    button3.setOnClickListener(
                                            new ViewClickListener(dialog3, ratingViewBinding, adDialogBuilder2, 2)
                                    );
                                    // As in the terms dialog, show() is skipped while finishing,
                                    // and a BadTokenException is logged. Its message is asserted
                                    // non-null first, so a null message would throw from the
                                    // catch.
                                    if (!mainActivity.isFinishing()) {
                                        try {
                                            dialog3.show();
                                        } catch (WindowManager.BadTokenException e) {
                                            String message = e.getMessage();
                                            Intrinsics.checkNotNull(message);
                                            Log.d("Exception", message);
                                        }
                                    }
                                    // A transparent window background removes the default dialog
                                    // background drawn behind the layout.
                                    Window window2 = dialog3.getWindow();
                                    if (window2 != null) {
                                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    Window window3 = dialog3.getWindow();
                                    if (window3 != null) {
                                        // -1 by -2 is MATCH_PARENT width by WRAP_CONTENT height,
                                        // so the dialog spans the screen width but is only as tall
                                        // as its content.
                                        window3.setLayout(-1, -2);
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rateView.getResources().getResourceName(missingId)
                    )
            );

        } else if (itemId == R.id.nav_share_apk) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            // Plain-text ACTION_SEND with a subject string and a fixed message. It is started
            // directly, without a chooser.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.share_the_app));
            intent.putExtra(
                    "android.intent.extra.TEXT",
                    "Did you know that you can recover the deleted chat and media with this app.\nTry it now! \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery"
            );
            intent.setType("text/plain");
            mainActivity.startActivity(intent);

        } else if (itemId == R.id.nav_more_apps) {
            int count = AdUnitIds.clickCount;
            if (count % 3 != 0) {
                AdUnitIds.clickCount = count + 1;
            }
            ((DrawerLayout) mainActivity.getMainBinding().drawerLayout).closeDrawers();
            // The market scheme opens a store search in the Play Store app. If no app handles it,
            // ActivityNotFoundException switches to the equivalent web page, which a browser
            // opens.
            try {
                Uri uri = Uri.parse("market://search?q=pub:Sample Studio");
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse(
                        "https://play.google.com/store/apps/developer?id=Sample%20Studio"
                );
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", webUri));
            }
        }
        // Ids that match no branch also end here and are reported as handled.
        return true;
    }
}
