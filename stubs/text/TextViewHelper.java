package text;

import android.widget.TextView;

/** Stands in for emoji2's TextView helper of one view. */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
