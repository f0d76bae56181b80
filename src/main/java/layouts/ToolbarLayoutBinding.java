package layouts;

import android.view.View;

/**
 * View binding of the layout_toolbar include of the list and viewer screens. Also bound through
 * recyclerview/includes/included.IncludedViewBinding, app.decoration.ToolbarHelper,
 * views.ViewBinders and B0.i_2.
 */
public final class ToolbarLayoutBinding {

    public final View root;

    private ToolbarLayoutBinding(View root) {
        this.root = root;
    }

    public static ToolbarLayoutBinding bind(View view) {
        return new ToolbarLayoutBinding(view);
    }
}
