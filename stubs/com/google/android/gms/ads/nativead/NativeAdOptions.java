// Stand-in for Google Mobile Ads' NativeAdOptions. The placeholder ad has no images or video, so no option is kept.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
