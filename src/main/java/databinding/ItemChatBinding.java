/*
 * Binds one row of the chat-style lists: a CardView root with a date, an image, a subtitle and a
 * title. Rows are built through inflate, which looks up each child by id and fails early with the
 * resource name of the first view the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** View binding of item_chat, the row of the chat, audio and voice-note lists. */
public final class ItemChatBinding {

    public final CardView root;
    public final TextView dateText;
    public final ImageView imageView;
    /**
     * Filled from the view with id message_text, not from an id named after subtitle.
     */
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemChatBinding(CardView root, TextView dateText, ImageView imageView, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.dateText = dateText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** Inflates a row for parent without attaching it; a missing view throws with its name. */
    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attach lets parent supply the layout params while the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_chat, parent, false);
        // missingId always holds the id last looked up, so on failure the message names the first
        // absent view, in the order date_text, image_view, message_text, title_text.
        int missingId = R.id.date_text;
        TextView dateText = ViewBindings.findChildViewById(view, missingId);
        if (dateText != null) {
            missingId = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.message_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, missingId);
                if (subtitleText != null) {
                    missingId = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(view, missingId);
                    if (titleText != null) {
                        // The layout's root must be a CardView, otherwise this cast throws
                        // ClassCastException.
                        return new ItemChatBinding((CardView) view, dateText, imageView, subtitleText, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name such as the package, type and entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
