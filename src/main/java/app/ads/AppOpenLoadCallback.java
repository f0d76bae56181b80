package app.ads;

import J5.i_2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.l6;

import java.util.Date;

public final class AppOpenLoadCallback extends q2.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    /**
     * The ad slot is emptied on failure, so the next loadAd sends a new request.
     */
    @Override
    public final void a(LoadAdError adError) {
        Log.d("Ad", "AppOpen Ad is FailedToLoad");
        this.manager.appOpenAd = null;
    }

    @Override
    public final void b(Object obj) {
        l6 loadedAd = (l6) obj;
        i_2.f("appOpen", loadedAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = loadedAd;
        Log.d("Ad", "AppOpen is loaded");
        l6 currentAd = appOpenAdManager.appOpenAd;
        if (currentAd != null) {
            AdCallbackHandler adCallbackHandler = new AdCallbackHandler(appOpenAdManager, 0);
            currentAd.b.w = adCallbackHandler;
        }
        // loadTime is stamped after the ad is stored. loadAd measures the four-hour freshness from
        // it.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
