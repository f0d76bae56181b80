/*
 * Only logs a native ad load failure. The code and message follow the text with no separator, so
 * code 3 with message "No fill." ends in "Load!3No fill.".
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdMobNativeAd", "AdMob Native Advanced Failed to Load!" + error.getCode() + error.getMessage());
    }
}
