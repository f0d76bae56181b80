// Stand-in for Google Mobile Ads' LoadAdError. The stand-in ads give only one: code 3, "No fill.", for an empty ad unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
