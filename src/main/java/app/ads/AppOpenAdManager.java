/*
 * Keeps at most one app-open ad cached and shows it when the process comes to the foreground. It
 * follows the current activity through the application's activity callbacks, and it observes the
 * process lifecycle, whose start event calls showAdIfAvailable. loadAd fills appOpenAd through
 * AppOpenLoadCallback, which also stamps loadTime and attaches the kind-0 AdCallbackHandler; that
 * handler clears the ad and reloads after dismissal. The public static flags isShowingAd and
 * showOnResume gate both recording activities and showing ads.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import java.util.Date;

import app.dialog2.PreferenceStore;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static so the callback handler can set it without the instance; true from the show callback
     * until dismissal.
     */
    public static boolean isShowingAd = false;
    /**
     * Last activity reported by the lifecycle callbacks, and null after any activity is destroyed.
     * It is used only to avoid showing over the ad's own activity or the splash.
     */
    public Activity currentActivity;
    public final Application application;
    public final PreferenceStore preferences;
    public AppOpenAd appOpenAd = null;
    /**
     * Time in milliseconds since the epoch when appOpenAd was last loaded; 0 until the first load.
     */
    public long loadTime = 0;
    /**
     * When false, showAdIfAvailable neither shows an ad nor starts a load.
     */
    public static boolean showOnResume = true;

    /**
     * Registration happens at construction, so each instance created adds its own pair of
     * lifecycle registrations.
     */
    public AppOpenAdManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.preferences = new PreferenceStore(application);
    }

    public final void loadAd() {
        // A loaded ad stays usable for four hours
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
        // Premium users never trigger an ad request.
        if (this.preferences.isPremium()) {
            return;
        }
        String adUnitId = AdUnitIds.appOpenId;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Application application = this.application;
        // Loading is asynchronous: the result arrives later in AppOpenLoadCallback, so appOpenAd
        // is not yet set when this method returns.
        AppOpenAd.load(application, adUnitId, adRequest, appOpenLoadCallback);
    }

    public final void showAdIfAvailable() {
        // Any exception from the checks or the launch is swallowed, so foreground handling does
        // not throw.
        try {
            // Skips when an ad activity or the splash is in front, for premium users, or when
            // showOnResume is off. A null currentActivity passes both instanceof checks.
            if (!(this.currentActivity instanceof AdActivity) && !this.preferences.isPremium() && !(this.currentActivity instanceof SplashActivity) && showOnResume) {
                if (this.appOpenAd != null) {
                    // With a cached ad, the show runs in a coroutine on the main dispatcher;
                    // without one, a load is started so a later foreground event can show it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new AppOpenShowCoroutine(this, null));
                } else {
                    loadAd();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an ad is up, newly created activities are not recorded here, although the other
        // callbacks still update currentActivity.
        if (isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared on any destroy, even when the destroyed activity is not the current one.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    /**
     * Fires on the process-level start, when the app as a whole becomes visible, not on every
     * change of activity.
     */
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            showAdIfAvailable();
        } catch (Exception unused) {
        }
    }
}
