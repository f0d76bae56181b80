/*
 * Receives the result of AppOpenAdManager.loadAd and writes it back into that manager. On success
 * it stores the ad, attaches a kind-0 AdCallbackHandler, and records loadTime for the four-hour
 * freshness check; on failure it clears the cached ad.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Ad", "AppOpen Ad is FailedToLoad");
        // A null ad makes the next showAdIfAvailable call start a new load.
        this.manager.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        Intrinsics.checkNotNullParameter(loadedAd, "appOpen");
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = loadedAd;
        Log.d("Ad", "AppOpen is loaded");
        AppOpenAd currentAd = appOpenAdManager.appOpenAd;
        if (currentAd != null) {
            AdCallbackHandler adCallbackHandler = new AdCallbackHandler(appOpenAdManager, 0);
            currentAd.setFullScreenContentCallback(adCallbackHandler);
        }
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
