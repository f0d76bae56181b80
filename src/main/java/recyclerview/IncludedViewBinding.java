package recyclerview;

import android.view.View;

import layouts.ToolbarLayoutBinding;

/** Binds the layout_toolbar include (see layouts.ToolbarLayoutBinding) under the name this screen uses. */
public final class IncludedViewBinding {

    public static ToolbarLayoutBinding bind(View view) {
        return ToolbarLayoutBinding.bind(view);
    }
}
