// Stand-in for Google Mobile Ads' AdError, with the field names the app's code reads (a = code, b = message).
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
