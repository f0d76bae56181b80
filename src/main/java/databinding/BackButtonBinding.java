package databinding;

import android.view.View;
import android.widget.TextView;

/** View binding of the layout_back_button include of the onboarding screen. */
public final class BackButtonBinding {

    public final TextView root;

    private BackButtonBinding(TextView root) {
        this.root = root;
    }

    public static BackButtonBinding bind(View view) {
        return new BackButtonBinding((TextView) view);
    }
}
