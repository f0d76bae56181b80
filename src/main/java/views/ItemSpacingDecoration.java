package views;

import android.content.Context;

/** The row spacing of app.decoration under the name VoiceNoteFragment uses. */
public final class ItemSpacingDecoration extends app.decoration.ItemSpacingDecoration {
    public ItemSpacingDecoration(Context context) {
        super(context);
    }
}
