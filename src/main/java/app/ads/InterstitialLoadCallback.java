/*
 * Publishes the outcome of an interstitial load into the static AdUnitIds fields, the same slot
 * that AdCallbackHandler kinds 2 to 7 clear after the ad is used.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Both outcomes clear isLoading, so another load can start. Failure also drops any
 * stored interstitial.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AdMobInterstitial", adError.getMessage());
        AdUnitIds.interstitialAd = null;
        AdUnitIds.isLoading = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        Log.d("AdMobInterstitial", "Interstitial Ad loaded");
        // Overwrites any earlier ad that was never shown.
        AdUnitIds.interstitialAd = interstitialAd;
        AdUnitIds.isLoading = false;
    }
}
