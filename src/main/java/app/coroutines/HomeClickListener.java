/*
 * Runs the home screen's click actions, selected by the number fixed at construction: 0 opens
 * chats once notification access is confirmed, 1 requests storage permissions, 2 opens the
 * publisher's listing in a store app or browser, 3 shares a plain-text invitation, and any other
 * value opens this app's system settings page. Actions 0 and 1 read and update the ad reference
 * and click counter held in AdUnitIds. When they show an interstitial, they hand the follow-up to
 * an InterstitialAdCallback with the same action number. Actions 2 and 3 advance that counter but
 * never show an ad.
 */
package app.coroutines;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.ads.AdUnitIds;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Must line up with InterstitialAdCallback, where 0 leads to openChats and other values lead
     * to requestStoragePermissions.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.fragment;
                // Throws NullPointerException for a null fragment; each branch starts with this
                // check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                // This secure setting lists the enabled notification listeners. It is null when
                // none are enabled, and then control falls through to the access prompt.
                String string = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
                if (string != null) {
                    Context context2 = fragment.requireContext();
                    String packageName = context2.getApplicationContext().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    // A case-sensitive substring test, so any listener entry whose text contains
                    // the package name passes.
                    if (StringsKt.contains(string, packageName, false)) {
                        // The interstitial ad is shown only on every third click
                        InterstitialAd interstitialAdManager = AdUnitIds.interstitialAd;
                        // With an ad loaded and the counter at 1, two clicks raise it to 2 and
                        // then 3 and open chats. The next click sees 3 % 3 == 0, resets the
                        // counter to 1 and shows the ad instead. A multiple of 3 (0 included) with
                        // no ad is left as is, so the first click after an ad is stored shows it.
                        if (interstitialAdManager == null || AdUnitIds.clickCount % 3 != 0) {
                            int i = AdUnitIds.clickCount;
                            if (i % 3 != 0) {
                                AdUnitIds.clickCount = i + 1;
                            }
                            fragment.openChats();
                            return;
                        }
                        AdUnitIds.clickCount = 1;
                        // From here the callback takes over: it calls openChats if the ad fails to
                        // show and starts a coroutine once the ad is dismissed.
                        interstitialAdManager.show(fragment.requireActivity());
                        InterstitialAd interstitialAdManager2 = AdUnitIds.interstitialAd;
                        if (interstitialAdManager2 != null) {
                            interstitialAdManager2.setFullScreenContentCallback(new InterstitialAdCallback(fragment, 0));
                            return;
                        }
                        return;
                    }
                }
                app.listeners.NotificationAccessPromptKt.showNotificationAccessPrompt(fragment.requireContext());
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InterstitialAd interstitialAdManager3 = AdUnitIds.interstitialAd;
                // Same counter rule as action 0 but without the access check; the callback
                // numbered 1 runs requestStoragePermissions when the ad fails to show.
                if (interstitialAdManager3 == null || AdUnitIds.clickCount % 3 != 0) {
                    int i2 = AdUnitIds.clickCount;
                    if (i2 % 3 != 0) {
                        AdUnitIds.clickCount = i2 + 1;
                    }
                    fragment.requestStoragePermissions();
                    return;
                }
                AdUnitIds.clickCount = 1;
                interstitialAdManager3.show(fragment.requireActivity());
                InterstitialAd interstitialAdManager4 = AdUnitIds.interstitialAd;
                if (interstitialAdManager4 != null) {
                    interstitialAdManager4.setFullScreenContentCallback(new InterstitialAdCallback(fragment, 1));
                    return;
                }
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i3 = AdUnitIds.clickCount;
                if (i3 % 3 != 0) {
                    AdUnitIds.clickCount = i3 + 1;
                }
                try {
                    // If no store app handles the market: scheme, ActivityNotFoundException
                    // switches to the https page for a browser.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example Studio")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
                    return;
                }
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i4 = AdUnitIds.clickCount;
                if (i4 % 3 != 0) {
                    AdUnitIds.clickCount = i4 + 1;
                }
                // Started without a chooser, so a default handler the user has set can receive it
                // directly.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.share_subject));
                intent.putExtra("android.intent.extra.TEXT", "Did you know that you can recover the deleted chat and media with this app.\nTry it now! \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery");
                intent.setType("text/plain");
                fragment.startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The package name is null when getActivity() returns null. The request code 99 comes back
                // with the result.
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = fragment.getActivity();
                intent2.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                fragment.startActivityForResult(intent2, 99);
                return;
            }
        }
    }
}
