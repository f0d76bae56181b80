/*
 * Fills a NativeAdView with the assets of a freshly loaded native ad and then attaches the ad to
 * it. It shows contentView and hides placeholderView, then sets the headline, body and call to
 * action inside a try that logs and swallows runtime exceptions. After that it fills the extra
 * slots for the chosen NativeAdSize: icon, stars, price, store and advertiser for LARGE and
 * OPTIMIZED, and icon, stars and body for SMART. Those extra slots are filled only when
 * NativeAdLoader registered a view for them, and a null asset hides its view as INVISIBLE, so the
 * view keeps its layout space.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import app.ads.NativeAdSize;

import androidx.appcompat.app.AppCompatActivity;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Only the loader's context is read, to check whether the activity has been destroyed.
     */
    public final NativeAdLoader loader;

    public final View contentView;
    public final View placeholderView;
    public final NativeAdView adView;
    /**
     * NativeAdLoader passes the same size that it used to register the asset views, so the
     * branches below look for the views that it set.
     */
    public final NativeAdSize nativeAdSize;

    public NativeAdLoadedCallback(NativeAdLoader loader, View contentView, View placeholderView, NativeAdView adView, NativeAdSize nativeAdSize) {
        this.loader = loader;
        this.contentView = contentView;
        this.placeholderView = placeholderView;
        this.adView = adView;
        this.nativeAdSize = nativeAdSize;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("AdMobNativeAd", "AdMob Native Advanced Loaded!");

        // The placeholder becomes INVISIBLE rather than GONE, so it still takes up layout space.
        contentView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);

        String advertiser;

        // A runtime exception in this block skips the remaining slots in it but not the
        // size-specific slots below. Examples are a ClassCastException from a view of the wrong
        // type, or the NullPointerException thrown when no call-to-action view is registered.
        try {
            if (adView.getHeadlineView() != null) {
                TextView headlineView = (TextView) adView.getHeadlineView();
                String headline = nativeAd.getHeadline();
                headlineView.setText(headline);
                // Selecting the headline lets a TextView with marquee ellipsizing scroll its text.
                adView.getHeadlineView().setSelected(true);
            }

            // Set without a null check here. The SMART branch below sets it again and hides the
            // view when the body is null.
            if (adView.getBodyView() != null) {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            String callToAction = nativeAd.getCallToAction();
            // Both branches set the visibility explicitly, so the button shows only when the ad
            // has a label.
            if (callToAction == null) {
                View callToActionView = adView.getCallToActionView();
                // Throws NullPointerException when no call-to-action view was registered. The
                // catch below logs it, and the rest of the method continues.
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                View callToActionView = adView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.VISIBLE);
                TextView callToActionText = (TextView) adView.getCallToActionView();
                String callToActionLabel = nativeAd.getCallToAction();
                callToActionText.setText(callToActionLabel);
            }
        } catch (RuntimeException e) {
            Log.d("Ad", "Exception: " + e.getMessage());
        }

        // The icon is read once and used by both the LARGE/OPTIMIZED branch and the SMART branch.
        NativeAd.Image icon = nativeAd.getIcon();

        // OPTIMIZED enters this branch too. NativeAdLoader registers only an icon view for it, so
        // the star, price, store and advertiser getters find no view and those slots are skipped.
        if (nativeAdSize == NativeAdSize.LARGE || nativeAdSize == NativeAdSize.OPTIMIZED) {
            if (adView.getIconView() != null) {
                if (icon == null) {
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }

            // The star rating is read again for the rating value, not cached.
            if (nativeAd.getStarRating() == null) {
                if (adView.getStarRatingView() != null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getStarRatingView() != null) {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }

            String price = nativeAd.getPrice();
            if (price == null) {
                if (adView.getPriceView() != null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                }
            } else {
                // When the ad has a price but no price view is registered, nothing is shown and
                // nothing is logged.
                if (adView.getPriceView() != null) {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    TextView priceView = (TextView) adView.getPriceView();
                    String priceText = nativeAd.getPrice();
                    priceView.setText(priceText);
                }
            }

            String store = nativeAd.getStore();
            if (store == null) {
                if (adView.getStoreView() != null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getStoreView() != null) {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    TextView storeView = (TextView) adView.getStoreView();
                    String storeText = nativeAd.getStore();
                    storeView.setText(storeText);
                }
            }

            advertiser = nativeAd.getAdvertiser();
            if (advertiser == null) {
                if (adView.getAdvertiserView() != null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getAdvertiserView() != null) {
                    TextView advertiserView = (TextView) adView.getAdvertiserView();
                    String advertiserText = nativeAd.getAdvertiser();
                    advertiserView.setText(advertiserText);
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }
        }

        // SMART is the only size whose body view is hidden when the ad has no body.
        if (nativeAdSize == NativeAdSize.SMART) {
            if (adView.getIconView() != null) {
                if (icon == null) {
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }

            if (nativeAd.getStarRating() == null) {
                if (adView.getStarRatingView() != null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getStarRatingView() != null) {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }

            if (nativeAd.getBody() == null) {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getBodyView() != null) {
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
            }
        }
        // Attaching the ad after the views are filled lets the SDK associate the registered asset
        // views with this ad.
        adView.setNativeAd(nativeAd);

        // If the activity was destroyed during the load, the ad is destroyed right after attaching.
        // loader.context must be an AppCompatActivity, or this cast throws outside any catch.
        if (((AppCompatActivity) loader.context).isDestroyed()) {
            nativeAd.destroy();
        }
    }
}
