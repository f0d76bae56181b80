package B0;

import android.view.View;

import databinding.ToolbarLayoutBinding;

/** Binds the layout_toolbar include (see databinding.ToolbarLayoutBinding) under the name this screen uses. */
public final class i_2 {

    public static ToolbarLayoutBinding m(View view) {
        return ToolbarLayoutBinding.bind(view);
    }
}
