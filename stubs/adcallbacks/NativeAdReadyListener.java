// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener, under the names the app's code uses.
package adcallbacks;

import com.google.android.gms.internal.ads.Rb;

public interface NativeAdReadyListener {
    void onAdReady(Rb nativeAd);
}
