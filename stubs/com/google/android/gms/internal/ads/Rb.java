// Stand-in for Google Mobile Ads' NativeAd implementation (Rb is the name the app's code uses): a = the ad's assets,
// a() = body, b() = star rating, c = icon. The placeholder ad has plain text and no image or rating.
package com.google.android.gms.internal.ads;

public class Rb {
    public final y9 a;
    public final kk c = null;

    public Rb(y9 assets) {
        this.a = assets;
    }

    public String a() {
        return "This is a placeholder ad.";
    }

    public Double b() {
        return null;
    }
}
