package app.layouts;

import android.view.View;

import com.google.android.gms.internal.ads.LH;

/** Binds the native_ad_card include (see LH.d) under the name this screen uses. */
public final class IncludedLayoutBinder {

    public static LH bind(View view) {
        return LH.d(view);
    }
}
