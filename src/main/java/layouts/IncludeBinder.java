package layouts;

import android.view.View;

import databinding.NativeAdCardBinding;

/** Binds the native_ad_card include (see NativeAdCardBinding.bind) under the name this screen uses. */
public final class IncludeBinder {

    public static NativeAdCardBinding bind(View view) {
        return NativeAdCardBinding.bind(view);
    }
}
