package app.ads;

import E2.C_2;

import J5.i_2;

import R2.B_2;

import R5.x_2;

import W5.o_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.t_2;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.u6;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import java.util.Date;

import app.dialog2.PreferenceStore;

import u2.q_2;

/**
 * Holds at most one app-open ad and tracks the latest activity through lifecycle callbacks. It
 * tries to show the ad each time the observed lifecycle reaches ON_START.
 */
public final class AppOpenAdManager implements t_2, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance and AdCallbackHandler share it. It is true from show until close.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public final Application application;
    public final PreferenceStore consentHelper;
    public l6 appOpenAd = null;
    public long loadTime = 0;
    /**
     * Static switch read by showAdIfAvailable; while false, nothing is shown.
     */
    public static boolean showOnResume = true;

    public AppOpenAdManager(Application myApplication) {
        i_2.f("myApplication", myApplication);
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.consentHelper = new PreferenceStore(myApplication);
    }

    public final void loadAd() {
        // A loaded ad stays usable for four hours
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
        // Premium users never trigger a request, and the callback built above is then dropped.
        if (this.consentHelper.isPremium()) {
            return;
        }
        String str = AdUnitIds.appOpenId;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Application application = this.application;
        B_2.j("Context cannot be null.", application);
        B_2.d("#008 Must be called on the main UI thread.");
        S7.a(application);
        // Two load routes for the same request: a background executor when both flags are on,
        // otherwise a direct load here.
        if (((Boolean) q8.b.r()).booleanValue()) {
            P7 flag = S7.ka;
            q_2 clientSettings = q_2.d;
            if (((Boolean) clientSettings.c.a(flag)).booleanValue()) {
                y2.b_2.a.execute(new C_2(application, str, adRequest, appOpenLoadCallback, 12));
                return;
            }
        }
        new u6(application, str, adRequest.a, 3, appOpenLoadCallback).a();
    }

    /**
     * Never shows over an ad activity or the splash screen, or for premium users. With no ad held
     * it only starts a load, so that start shows nothing.
     */
    public final void showAdIfAvailable() {
        // Exceptions are swallowed, so a failed show cannot escape a lifecycle callback.
        try {
            if (!(this.currentActivity instanceof AdActivity) && !this.consentHelper.isPremium() && !(this.currentActivity instanceof SplashActivity) && showOnResume) {
                if (this.appOpenAd != null) {
                    x_2.m(x_2.a(o_2.a), null, new AppOpenShowCoroutine(this, null), 3);
                } else {
                    loadAd();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        i_2.f("activity", activity);
        // While an ad is showing, newly created activities do not replace currentActivity.
        if (isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        i_2.f("activity", activity);
        // Cleared even when the destroyed activity is not the current one.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        i_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        i_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i_2.f("activity", activity);
        i_2.f("bundle", bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        i_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        i_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            showAdIfAvailable();
        } catch (Exception unused) {
        }
    }
}
