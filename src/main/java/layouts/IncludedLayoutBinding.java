package layouts;

import android.view.View;

import com.google.android.gms.internal.ads.LH;

/** Binds the native_ad_card include (see com.google.android.gms.internal.ads.LH.d) under the name this screen uses. */
public final class IncludedLayoutBinding {

    public static LH bind(View view) {
        return LH.d(view);
    }
}
