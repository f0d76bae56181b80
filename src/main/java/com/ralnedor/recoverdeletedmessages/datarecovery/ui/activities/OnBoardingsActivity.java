/*
 * Runs a five-page onboarding pager and, through finishOnBoarding, records onboarding as done and
 * opens MainActivity. attachBaseContext first turns the saved language name into a language code
 * and attaches the context LocaleHelper.applyLanguage returns, before onCreate inflates anything.
 * onCreate checks that each required child view exists, builds activityOnBoardingsBinding, then
 * sets up the pager adapter, the indicator, two click listeners and a page listener; later code
 * reads views only through that binding. A non-null "home" extra hides the skip button and lets
 * back press finish onboarding, while without it back press does nothing. onStop clears whatever
 * is queued on the handler created in onCreate.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import utils.UiUtils;

import locale.LocaleHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.dialog2.PreferenceStore;
import app.mainactivity.IndicatorPageListener;
import app.mainactivity.OnBoardingClickListener;
import adapters.OnBoardingPagerAdapter;

import com.calbezo.CalbeZo;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;

import databinding.OnBoardingsBinding;

import androidx.fragment.app.FragmentManager;



import androidx.viewbinding.ViewBindings;

import onboarding.OnBoardingFirstFragment;
import onboarding.OnBoardingSecondFragment;
import onboarding.OnBoardingThirdFragment;
import onboarding.OnBoardingFourthFragment;
import onboarding.OnBoardingFifthFragment;

import databinding.BackButtonBinding;

import databinding.ProgressBinding;

public final class OnBoardingsActivity extends AppCompatActivity {
    public static final int STATE_NONE = 0;

    /**
     * Set in onCreate only after every required view is found; each later read checks it and
     * throws an uninitialized-property exception if onCreate never got that far.
     */
    public OnBoardingsBinding activityOnBoardingsBinding;

    /**
     * Main-looper handler created in onCreate; onStop removes all its pending callbacks and
     * messages.
     */
    public Handler handler;

    /**
     * Preference wrapper created in onCreate; finishOnBoarding writes its flags through this
     * store's editor.
     */
    public PreferenceStore pref;

    /**
     * Writes "firstTime" and "is show onboarding" as false, each with apply(), so the writes
     * finish in the background. It then starts MainActivity and finishes this activity so back
     * does not return here. Calling it before onCreate has set pref throws.
     */
    public final void finishOnBoarding() {
        PreferenceStore preferenceStore = this.pref;
        // pref is null only if onCreate has not reached its assignment; the Kotlin helper always
        // throws, so the throw null after it never runs.
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        preferenceStore.editor.putBoolean("firstTime", false).apply();
        PreferenceStore preferenceStore2 = this.pref;
        if (preferenceStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        preferenceStore2.editor.putBoolean("is show onboarding", false).apply();
        startActivity(new Intent(this, (Class<?>) MainActivity.class));
        finish();
    }

    // Applies the language saved in the preferences to the base context.
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Only checks that edit() returns non-null; nothing is written here.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        // A missing key reads as "English", which hits the default branch and gives "en".
        String string = sharedPreferences.getString("Language", "English");
        Intrinsics.checkNotNull(string);
        Log.d("Language", string);
        String string2 = sharedPreferences.getString("Language", "English");
        Intrinsics.checkNotNull(string2);
        String language;
        // Matching is exact and case-sensitive: "CZech" maps to "cs", but "Czech" would fall
        // through to "en". Hebrew and Indonesian use the older codes "iw" and "in" that
        // java.util.Locale has long used.
        switch (string2) {
            case "Hebrew":
                language = "iw";
                break;
            case "Korean":
                language = "ko";
                break;
            case "Chinese":
                language = "zh";
                break;
            case "Vietnamese":
                language = "vi";
                break;
            case "Norwegian":
                language = "no";
                break;
            case "Indonesian":
                language = "in";
                break;
            case "Portuguese":
                language = "pt";
                break;
            case "Russian":
                language = "ru";
                break;
            case "Japanese":
                language = "ja";
                break;
            case "Italian":
                language = "it";
                break;
            case "Spanish":
                language = "es";
                break;
            case "Thai":
                language = "th";
                break;
            case "CZech":
                language = "cs";
                break;
            case "Dutch":
                language = "nl";
                break;
            case "Greek":
                language = "el";
                break;
            case "Hindi":
                language = "hi";
                break;
            case "Malay":
                language = "ms";
                break;
            case "Turkish":
                language = "tr";
                break;
            case "Persian":
                language = "fa";
                break;
            case "Afrikaans":
                language = "af";
                break;
            case "Arabic":
                language = "ar";
                break;
            case "French":
                language = "fr";
                break;
            case "German":
                language = "de";
                break;
            default:
                language = "en";
                break;
        }
        // The context returned by LocaleHelper, not the one passed in, becomes this activity's
        // base, so resources read in onCreate come from it.
        super.attachBaseContext(LocaleHelper.applyLanguage(context, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the layout is inflated and shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent; the root is later cast to ConstraintLayout and used as the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_on_boardings, null, false);
        // missingId tracks the view being looked up. If any lookup returns null, control drops to
        // the throw at the end, which names that id; for example, with no skip button, missingId
        // is R.id.skip when the throw runs.
        int missingId = R.id.adView;
        // adView, onboarding and onboardingpage are only checked for presence; they are not kept
        // in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adView)) != null) {
            missingId = R.id.adviewnative;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adviewnative);
            if (frameLayout != null) {
                // The back-button and progress includes are bound only to check their contents;
                // the returned bindings are dropped. Their ids are put into missingId in the else
                // branches rather than before the lookup.
                View backButtonView = ViewBindings.findChildViewById(view, R.id.backbtnclick);
                if (backButtonView != null) {
                    BackButtonBinding.bind(backButtonView);
                    missingId = R.id.onboarding;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.onboarding)) != null) {
                        missingId = R.id.onboardingpage;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onboardingpage)) != null) {
                            missingId = R.id.onboardingroot;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onboardingroot);
                            if (constraintLayout != null) {
                                missingId = R.id.onboardingtabview;
                                CalbeZo calbeZo = (CalbeZo) ViewBindings.findChildViewById(view, R.id.onboardingtabview);
                                if (calbeZo != null) {
                                    View progressView = ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progressView != null) {
                                        ProgressBinding.bind(progressView);
                                        missingId = R.id.skip;
                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.skip);
                                        if (button != null) {
                                            missingId = R.id.viewpager;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
                                            if (viewPager != null) {
                                                this.activityOnBoardingsBinding = new OnBoardingsBinding((ConstraintLayout) view, frameLayout, constraintLayout, calbeZo, button, viewPager);
                                                setContentView((ConstraintLayout) view);
                                                // Any non-null "home" extra hides skip, even an
                                                // empty string; onBackPressed applies the same test.
                                                if (getIntent().getStringExtra("home") != null) {
                                                    OnBoardingsBinding onBoardingsBinding = this.activityOnBoardingsBinding;
                                                    if (onBoardingsBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                        throw null;
                                                    }
                                                    Button button2 = (Button) onBoardingsBinding.skipButton;
                                                    Intrinsics.checkNotNullExpressionValue(button2, "skip");
                                                    UiUtils.setVisible(button2, false);
                                                }
                                                // pref and handler are created only on the success
                                                // path, so finishOnBoarding and onStop rely on
                                                // onCreate having reached this point.
                                                this.pref = new PreferenceStore(this);
                                                this.handler = new Handler(Looper.getMainLooper());
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                                OnBoardingsBinding onBoardingsBinding2 = this.activityOnBoardingsBinding;
                                                if (onBoardingsBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                    throw null;
                                                }
                                                ViewPager viewPager2 = (ViewPager) onBoardingsBinding2.viewPager;
                                                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewpager");
                                                // Five fresh page fragments are created on each
                                                // onCreate and passed to addFragment in this order.
                                                OnBoardingFirstFragment onBoardingFirstFragment = new OnBoardingFirstFragment();
                                                OnBoardingSecondFragment onBoardingSecondFragment = new OnBoardingSecondFragment();
                                                OnBoardingThirdFragment onBoardingThirdFragment = new OnBoardingThirdFragment();
                                                OnBoardingFourthFragment onBoardingFourthFragment = new OnBoardingFourthFragment();
                                                OnBoardingFifthFragment onBoardingFifthFragment = new OnBoardingFifthFragment();
                                                OnBoardingPagerAdapter onBoardingPagerAdapter = new OnBoardingPagerAdapter(fragmentManager);
                                                onBoardingPagerAdapter.addFragment(onBoardingFirstFragment);
                                                onBoardingPagerAdapter.addFragment(onBoardingSecondFragment);
                                                onBoardingPagerAdapter.addFragment(onBoardingThirdFragment);
                                                onBoardingPagerAdapter.addFragment(onBoardingFourthFragment);
                                                onBoardingPagerAdapter.addFragment(onBoardingFifthFragment);
                                                // The pager gets its adapter before the indicator is
                                                // wired to the same pager below.
                                                viewPager2.setAdapter(onBoardingPagerAdapter);
                                                OnBoardingsBinding onBoardingsBinding3 = this.activityOnBoardingsBinding;
                                                if (onBoardingsBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                    throw null;
                                                }
                                                CalbeZo calbeZo2 = (CalbeZo) onBoardingsBinding3.indicatorView;
                                                // The assignment inside the argument runs first, so
                                                // viewPager already holds the pager when
                                                // setUpIndicators runs and when it is read back
                                                // on the next line.
                                                calbeZo2.setUpIndicators(calbeZo2.viewPager = (ViewPager) onBoardingsBinding3.viewPager);
                                                ViewPager mViewPager = calbeZo2.viewPager;
                                                // Same listener class as the one added later, but
                                                // with a different target and int: the indicator
                                                // with 1 here, the activity with 0 below.
                                                IndicatorPageListener indicatorPageListener = new IndicatorPageListener(calbeZo2, 1);
                                                // The indicator's listener is added before the
                                                // activity's own listener below.
                                                mViewPager.addOnPageChangeListener(indicatorPageListener);
                                                OnBoardingsBinding onBoardingsBinding4 = this.activityOnBoardingsBinding;
                                                if (onBoardingsBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                    throw null;
                                                }
                                                ((ConstraintLayout) onBoardingsBinding4.rootLayout).setOnClickListener(new OnBoardingClickListener(this, 0));
                                                OnBoardingsBinding onBoardingsBinding5 = this.activityOnBoardingsBinding;
                                                if (onBoardingsBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                    throw null;
                                                }
                                                ((Button) onBoardingsBinding5.skipButton).setOnClickListener(new OnBoardingClickListener(this, 1));
                                                OnBoardingsBinding onBoardingsBinding6 = this.activityOnBoardingsBinding;
                                                if (onBoardingsBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityOnBoardingsBinding");
                                                    throw null;
                                                }
                                                // Added last, so on each page change ViewPager calls
                                                // it after the indicator's listener.
                                                IndicatorPageListener indicatorPageListener2 = new IndicatorPageListener(this, 0);
                                                ViewPager viewPager4 = (ViewPager) onBoardingsBinding6.viewPager;
                                                viewPager4.addOnPageChangeListener(indicatorPageListener2);
                                                // Normal exit; falling out of any of the nested
                                                // checks reaches the throw instead.
                                                return;
                                            }
                                        }
                                    } else {
                                        missingId = R.id.progress;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    missingId = R.id.backbtnclick;
                }
            }
        }
        // getResourceName gives the resource's full package:type/entry name, so the crash message
        // names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // Without the "home" extra the press is consumed and nothing happens, since super is not
        // called. With it, onboarding is marked finished and MainActivity opens.
        if (getIntent().getStringExtra("home") != null) {
            finishOnBoarding();
        }
    }

    @Override
    public final void onStop() {
        // Passing a null token to removeCallbacksAndMessages matches every pending item. This
        // throws if onCreate never created the handler.
        super.onStop();
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
