package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class UiUtils {
    private UiUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Rebuilds the activity so that a changed state (premium, language) is shown everywhere. */
    public static void refresh(Activity activity) {
        activity.recreate();
    }

    /** Starts the activity's own intent again and finishes this instance. */
    public static void restartActivity(Activity activity) {
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}
