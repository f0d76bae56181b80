package app.coroutines;

import android.view.View;
import android.widget.TextView;

import tabstyle.TabStyle;

public final class TabClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction. It only changes the string passed to J5.i_2.f before
     * selectTab.
     */
    public final int index;

    public final TextView view;

    public final j.g_2 mainActivity;

    public TabClickListener(TextView textView, j.g_2 appActivity, int index) {
        this.index = index;
        this.view = textView;
        this.mainActivity = appActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.view;
        j.g_2 appActivity = this.mainActivity;
        // Every branch calls selectTab with the same view and activity, so clicks behave the same
        // for any index. Values outside 0 to 5, negatives included, take the default branch.
        switch (this.index) {
            case 0:
                J5.i_2.f("$audios", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            case 1:
                J5.i_2.f("$documents", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            case 2:
                J5.i_2.f("$gifs", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            case 3:
                J5.i_2.f("$photos", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            case 4:
                J5.i_2.f("$stickers", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            case 5:
                J5.i_2.f("$videos", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
            default:
                J5.i_2.f("$voice", textView);
                J5.i_2.f("$mainActivity", appActivity);
                TabStyle.selectTab(textView, appActivity);
                return;
        }
    }
}
