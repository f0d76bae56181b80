package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** View binding of the native_ad_card include: the card and the NativeAdView inside it. */
public final class NativeAdCardBinding {

    public final CardView card;
    public final View nativeAdView;

    public NativeAdCardBinding(CardView card, View nativeAdView) {
        this.card = card;
        this.nativeAdView = nativeAdView;
    }

    /** Binds an included native_ad_card; a missing ad view throws with its resource name. */
    public static NativeAdCardBinding bind(View view) {
        View nativeAdView = ViewBindings.findChildViewById(view, R.id.native_ad_view);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.native_ad_view)));
        }
        return new NativeAdCardBinding((CardView) view, nativeAdView);
    }
}
