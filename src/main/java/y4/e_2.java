package y4;

import android.view.View;

import databinding.NativeAdCardBinding;

/** Binds the native_ad_card include (see NativeAdCardBinding.bind) under the name this screen uses. */
public final class e_2 {

    public static NativeAdCardBinding v(View view) {
        return NativeAdCardBinding.bind(view);
    }
}
