package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Ad unit ids filled from remote config by ConsentListener (empty until then, so no ad is
 * requested), the one shared interstitial with its loading flag, and the menu click counter that
 * decides when the interstitial is shown.
 */
public final class AdUnitIds {
    public static String appId = "";
    public static String appOpenId = "";
    public static String mainInterstitialId = "";
    public static String mainNativeId = "";
    public static String mainInlineId = "";
    public static String homeNativeId = "";
    public static String splashBannerId = "";
    public static String splashInterstitialId = "";

    public static InterstitialAd interstitialAd;
    // Set before a load starts and cleared by InterstitialLoadCallback when it ends.
    public static boolean isLoading;
    public static int clickCount;
    public static int adLoadState;
}
