// Stand-in for the ads SDK's native-ad options parcel (O8 is the name the app's code uses). The placeholder ad has
// no images or video, so no option is kept.
package com.google.android.gms.internal.ads;

public class O8 {
    public O8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int swipeToClickEnabled) {
    }
}
