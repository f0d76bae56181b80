package databinding;

import android.view.View;
import android.widget.ProgressBar;

/** View binding of the layout_progress include of the splash and onboarding screens. */
public final class ProgressBinding {

    public final ProgressBar root;

    private ProgressBinding(ProgressBar root) {
        this.root = root;
    }

    public static ProgressBinding bind(View view) {
        return new ProgressBinding((ProgressBar) view);
    }
}
