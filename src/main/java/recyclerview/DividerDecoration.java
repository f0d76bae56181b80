package recyclerview;

import android.app.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A thin line between the rows of the chat and audio lists. */
public final class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Activity activity) {
        super(activity, VERTICAL);
    }
}
