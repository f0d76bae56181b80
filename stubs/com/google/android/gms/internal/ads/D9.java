// Stand-in for the ads SDK's native-ad listener wrapper (D9 is the name the app's code uses; merged-class kind 1,
// the only kind the app passes); a hands the loaded ad to the app's listener.
package com.google.android.gms.internal.ads;

import adcallbacks.NativeAdReadyListener;

public class D9 {
    private final NativeAdReadyListener listener;

    public D9(NativeAdReadyListener listener, int kind) {
        this.listener = listener;
    }

    public void a(Rb nativeAd) {
        listener.onAdReady(nativeAd);
    }
}
