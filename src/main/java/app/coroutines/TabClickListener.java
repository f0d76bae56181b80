/*
 * Forwards a click on one media tab label to TabStyle.selectTab together with the hosting
 * activity. The listener holds the label, the activity and an index fixed at construction. onClick
 * null-checks the label and then the activity, and hands both to selectTab.
 */
package app.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import tabstyle.TabStyle;

public final class TabClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction. It only changes the name passed to
     * Intrinsics.checkNotNullParameter before selectTab.
     */
    public final int index;

    /**
     * This is the label handed to selectTab. onClick passes this stored view, not the view
     * argument it receives.
     */
    public final TextView view;

    /**
     * This activity is passed to selectTab along with the label, and it is not checked until a
     * click.
     */
    public final AppCompatActivity mainActivity;

    /**
     * Neither reference is checked here, so a null label or activity fails only on the first
     * click.
     */
    public TabClickListener(TextView textView, AppCompatActivity appActivity, int index) {
        this.index = index;
        this.view = textView;
        this.mainActivity = appActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.view;
        AppCompatActivity appActivity = this.mainActivity;
        // Every branch calls selectTab with the same view and activity, so clicks behave the same
        // for any index. Values outside 0 to 5, negatives included, take the default branch.
        switch (this.index) {
            case 0:
                // The label is checked before the activity, so when both are null the message
                // names the label, here "$audios".
                Intrinsics.checkNotNullParameter(textView, "$audios");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                // selectTab runs only after both checks pass, so it never receives a null label or
                // activity.
                TabStyle.selectTab(textView, appActivity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textView, "$documents");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(textView, "$gifs");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(textView, "$photos");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(textView, "$stickers");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(textView, "$videos");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
            default:
                // For example, index 6 or 9 with a null label fails with a message naming
                // "$voice".
                Intrinsics.checkNotNullParameter(textView, "$voice");
                Intrinsics.checkNotNullParameter(appActivity, "$mainActivity");
                TabStyle.selectTab(textView, appActivity);
                return;
        }
    }
}
