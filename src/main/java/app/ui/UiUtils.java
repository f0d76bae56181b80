package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import tabstyle.TabStyleKt;

/** View helpers of the media lists: visibility and the tab pair under the names Sticker uses. */
public final class UiUtils {
    private UiUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void selectTab(TextView tab, Activity activity) {
        TabStyleKt.highlightTab(tab, activity);
    }

    public static void deselectTab(TextView tab, Activity activity) {
        TabStyleKt.resetTab(tab, activity);
    }
}
