// Stand-in for Google Mobile Ads' AdSize. The placeholder banner sizes itself to its text, so nothing here is read back.
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;
    private boolean inlineAdaptive;
    private int maxHeight;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive banner size: the given width, a height of 0 and at most maxHeight dp tall. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        AdSize adSize = new AdSize(width, 0);
        adSize.maxHeight = maxHeight;
        adSize.inlineAdaptive = true;
        return adSize;
    }
}
