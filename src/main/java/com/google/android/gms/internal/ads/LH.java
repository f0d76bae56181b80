package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/**
 * Binding of a card and the view inside it: the native-ad include (native_ad_card, w the card,
 * x the NativeAdView) and the sticker cell of the media grid (item_sticker, x the thumbnail).
 */
public final class LH {

    public final Object w;
    public final Object x;

    public LH(CardView card, ImageView thumbnail) {
        this.w = card;
        this.x = thumbnail;
    }

    private LH(CardView card, View nativeAdView) {
        this.w = card;
        this.x = nativeAdView;
    }

    /** Binds an included native_ad_card; a missing ad view throws with its resource name. */
    public static LH d(View view) {
        View nativeAdView = ViewBindings.findChildViewById(view, R.id.native_ad_view);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.native_ad_view)));
        }
        return new LH((CardView) view, nativeAdView);
    }
}
