/*
 * Gives a ListDiffer the DiffUtil rules for one entity type, chosen by the kind passed at
 * construction: 0 Audio, 1 Chat, 2 Document, 3 Gif, 4 Image, 5 Sticker, 6 Video, and any other
 * value VoiceNote. areItemsTheSame treats two entries as the same row when their ids are equal
 * under ==. areContentsTheSame then uses the entity's equals to decide whether that row must be
 * rebound. Every item given to one instance must be of its kind's type, because each branch casts
 * without checking.
 */
package app.ui.fragments;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

import androidx.recyclerview.widget.DiffUtil;

public final class MediaDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * AudioListAdapter passes 0 or 7, ChatListAdapter 1, and MediaListAdapter 2 through 6; 7
     * reaches the VoiceNote default.
     */
    public final int kind;

    public MediaDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // DiffUtil asks this only for pairs that areItemsTheSame already matched; false
                // marks the row as changed and due for rebinding.
                return ((Audio) oldItem).equals((Audio) newItem);
            case 1:
                return ((Chat) oldItem).equals((Chat) newItem);
            case 2:
                return ((Document) oldItem).equals((Document) newItem);
            case 3:
                return ((Gif) oldItem).equals((Gif) newItem);
            case 4:
                return ((Image) oldItem).equals((Image) newItem);
            case 5:
                return ((Sticker) oldItem).equals((Sticker) newItem);
            case 6:
                return ((Video) oldItem).equals((Video) newItem);
            default:
                return ((VoiceNote) oldItem).equals((VoiceNote) newItem);
        }
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((Audio) oldItem).getId() == ((Audio) newItem).getId();
            case 1:
                return ((Chat) oldItem).getId() == ((Chat) newItem).getId();
            case 2:
                return ((Document) oldItem).getId() == ((Document) newItem).getId();
            case 3:
                return ((Gif) oldItem).getId() == ((Gif) newItem).getId();
            case 4:
                return ((Image) oldItem).getId() == ((Image) newItem).getId();
            case 5:
                return ((Sticker) oldItem).getId() == ((Sticker) newItem).getId();
            case 6:
                return ((Video) oldItem).getId() == ((Video) newItem).getId();
            default:
                return ((VoiceNote) oldItem).getId() == ((VoiceNote) newItem).getId();
        }
    }
}
