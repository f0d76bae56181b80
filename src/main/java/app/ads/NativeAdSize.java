/*
 * Lists the size options for a native ad layout; the enum holds no data or behaviour.
 */
package app.ads;

public enum NativeAdSize {
    LARGE,
    SMALL,
    SMART,
    OPTIMIZED;

    NativeAdSize() {
    }
}
