package app.ui.fragments;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

import recycler.ItemCallback;

/**
 * One diff callback for every entity list. The kind selects the entity type: 0 Audio, 1 Chat, 2
 * Document, 3 Gif, 4 Image, 5 Sticker, 6 Video, and anything else VoiceNote.
 */
public final class MediaDiffCallback extends ItemCallback {

    public final int kind;

    public MediaDiffCallback(int i) {
        this.kind = i;
    }

    @Override // recycler.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents are compared with the entity's equals. Both arguments must be of the kind's
        // type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Audio) obj).equals((Audio) obj2);
            case 1:
                return ((Chat) obj).equals((Chat) obj2);
            case 2:
                return ((Document) obj).equals((Document) obj2);
            case 3:
                return ((Gif) obj).equals((Gif) obj2);
            case 4:
                return ((Image) obj).equals((Image) obj2);
            case 5:
                return ((Sticker) obj).equals((Sticker) obj2);
            case 6:
                return ((Video) obj).equals((Video) obj2);
            default:
                return ((VoiceNote) obj).equals((VoiceNote) obj2);
        }
    }

    @Override // recycler.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity is the id alone, so an item whose other fields change still counts as the same
        // item.
        switch (this.kind) {
            case 0:
                return ((Audio) obj).getId() == ((Audio) obj2).getId();
            case 1:
                return ((Chat) obj).getId() == ((Chat) obj2).getId();
            case 2:
                return ((Document) obj).getId() == ((Document) obj2).getId();
            case 3:
                return ((Gif) obj).getId() == ((Gif) obj2).getId();
            case 4:
                return ((Image) obj).getId() == ((Image) obj2).getId();
            case 5:
                return ((Sticker) obj).getId() == ((Sticker) obj2).getId();
            case 6:
                return ((Video) obj).getId() == ((Video) obj2).getId();
            default:
                return ((VoiceNote) obj).getId() == ((VoiceNote) obj2).getId();
        }
    }
}
