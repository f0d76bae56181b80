package layouts;

import android.view.View;

import databinding.NativeAdCardBinding;

/** Binds the native_ad_card include (see databinding.NativeAdCardBinding.bind) under the name this screen uses. */
public final class IncludedLayoutBinding {

    public static NativeAdCardBinding bind(View view) {
        return NativeAdCardBinding.bind(view);
    }
}
