/*
 * Holds the four views of a document list row, typed as Object, so each use casts back to
 * CardView, TextView or ImageView.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of item_document, one row of the document list. */
public final class DocumentItemBinding {

    public final Object root;
    public final Object dateText;
    /**
     * The constructor takes this as an ImageView, so a cast to ImageView holds.
     */
    public final Object moreButton;
    public final Object nameText;

    public DocumentItemBinding(CardView root, TextView dateText, ImageView moreButton, TextView nameText) {
        this.root = root;
        this.dateText = dateText;
        this.moreButton = moreButton;
        this.nameText = nameText;
    }
}
