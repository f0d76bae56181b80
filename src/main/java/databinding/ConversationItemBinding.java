/*
 * Holds the three views of one chat message row, each kept as Object so callers cast them to the
 * widget type they need.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_conversation, one message of a chat. */
public final class ConversationItemBinding {

    public final Object root;
    public final Object timeText;
    public final Object messageText;

    /**
     * The second argument, a date TextView, is stored as timeText.
     */
    public ConversationItemBinding(ConstraintLayout root, TextView dateText, TextView messageText) {
        this.root = root;
        this.timeText = dateText;
        this.messageText = messageText;
    }
}
