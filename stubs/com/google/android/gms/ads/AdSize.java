// Stand-in for Google Mobile Ads' AdSize; the app builds the inline adaptive size by hand (e = max height, d = inline adaptive).
// The placeholder banner sizes itself to its text, so nothing here is read back.
package com.google.android.gms.ads;

public class AdSize {
    public boolean d;
    public int e;

    public AdSize(int width, int height) {
    }
}
