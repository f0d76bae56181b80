// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the method names the app's code overrides:
// a = onAdDismissedFullScreenContent, b = onAdFailedToShowFullScreenContent (also under its own name), c = onAdShowedFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
