/*
 * Registers the asset views of a NativeAdView for a given NativeAdSize, then starts one native ad
 * request through the Google Mobile Ads AdLoader. A successful load goes to
 * NativeAdLoadedCallback, which fills the views, and a failure goes to NativeAdFailureListener,
 * which only logs it. All sizes get media, headline and call to action. LARGE also gets icon,
 * stars, price, store, advertiser and body, OPTIMIZED gets only the icon and no body, and SMART
 * gets icon, stars and body. The context is kept so the callback can check whether the activity
 * was destroyed, and the callback casts it to AppCompatActivity.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.NativeAdSize;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;

public final class NativeAdLoader {

    public final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns before the ad arrives. If registering the views throws a runtime exception, it is
     * logged and the request is still sent, so later slots stay unregistered.
     */
    public void loadAd(NativeAdView adView, View contentView, String adId, View placeholderView, NativeAdSize nativeAdSize) {
        try {
            // If the layout has no native_media_view, mediaView is null and setting its listener
            // throws. The catch then logs it, and the headline and the other slots are not
            // registered.
            MediaView mediaView = adView.findViewById(R.id.native_media_view);
            adView.setMediaView(mediaView);
            // Images that the media view adds as its children get adjustViewBounds, so they keep
            // their aspect ratio.
            mediaView.setOnHierarchyChangeListener(new ChildImageBoundsListener());

            adView.setHeadlineView(adView.findViewById(R.id.native_headline));

            if (nativeAdSize != NativeAdSize.OPTIMIZED) {
                adView.setBodyView(adView.findViewById(R.id.native_body));
            }
            adView.setCallToActionView(adView.findViewById(R.id.native_call_to_action));

            if (nativeAdSize == NativeAdSize.LARGE) {
                adView.setIconView(adView.findViewById(R.id.native_icon));
                adView.setStarRatingView(adView.findViewById(R.id.native_stars));
                adView.setPriceView(adView.findViewById(R.id.native_price));
                adView.setStoreView(adView.findViewById(R.id.native_store));
                adView.setAdvertiserView(adView.findViewById(R.id.native_advertiser));
            }

            if (nativeAdSize == NativeAdSize.OPTIMIZED) {
                adView.setIconView(adView.findViewById(R.id.native_icon));
            }

            // SMART already received the body view above, so this sets the same view again with no
            // further effect.
            if (nativeAdSize == NativeAdSize.SMART) {
                adView.setIconView(adView.findViewById(R.id.native_icon));
                adView.setStarRatingView(adView.findViewById(R.id.native_stars));
                adView.setBodyView(adView.findViewById(R.id.native_body));
            }
        } catch (RuntimeException e) {
            Log.d("Ad", "exception: " + e.getMessage());
        }

        // Each call builds a new AdLoader for adId and requests a single ad with default options.
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);

        NativeAdLoadedCallback loadedCallback = new NativeAdLoadedCallback(this, contentView, placeholderView, adView, nativeAdSize);
        builder.forNativeAd(loadedCallback);
        builder.withAdListener(new NativeAdFailureListener());

        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
