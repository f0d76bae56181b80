package app.ads;

import J5.i_2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/**
 * Both outcomes clear isLoading, so another load can start. Failure also drops any
 * stored interstitial.
 */
public final class InterstitialLoadCallback extends q2.a_2 {
    @Override
    public final void a(LoadAdError adError) {
        Log.d("AdMobInterstitial", adError.b);
        AdUnitIds.interstitialAd = null;
        AdUnitIds.isLoading = false;
    }

    @Override
    public final void b(Object obj) {
        z2.a_2 interstitialAd = (z2.a_2) obj;
        i_2.f("ad", interstitialAd);
        Log.d("AdMobInterstitial", "Interstitial Ad loaded");
        AdUnitIds.interstitialAd = interstitialAd;
        AdUnitIds.isLoading = false;
    }
}
