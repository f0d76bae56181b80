package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** View binding of a cell of the media grid (item_gif, item_image, item_sticker, item_video): the card and its thumbnail. */
public final class MediaItemBinding {

    public final CardView card;
    public final ImageView thumbnail;

    public MediaItemBinding(CardView card, ImageView thumbnail) {
        this.card = card;
        this.thumbnail = thumbnail;
    }
}
