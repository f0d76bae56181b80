// Stand-in for Google Mobile Ads' AdListener, under the method names the app's code overrides (h = onAdLoaded).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** onAdLoaded. */
    public void h() {
    }
}
