package databinding;

import android.view.View;

/** View binding of the layout_toolbar include of the list and viewer screens. */
public final class ToolbarLayoutBinding {

    public final View root;

    private ToolbarLayoutBinding(View root) {
        this.root = root;
    }

    public static ToolbarLayoutBinding bind(View view) {
        return new ToolbarLayoutBinding(view);
    }
}
