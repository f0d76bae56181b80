package includes;

import android.view.View;
import android.widget.TextView;

/** View binding of the layout_back_button include of the onboarding screen. */
public final class ViewHelper {

    public final TextView root;

    private ViewHelper(TextView root) {
        this.root = root;
    }

    public static ViewHelper bind(View view) {
        return new ViewHelper((TextView) view);
    }
}
