/*
 * Shows either Audio or VoiceNote rows in a RecyclerView, using the ItemChatBinding layout for
 * both, with the viewType fixed at construction deciding which entity type the adapter holds. The
 * constructor pairs the adapter with a ListDiffer and a matching MediaDiffCallback, and count,
 * bind and create all read their rows from differ.items. Each bound row gets click listeners that
 * call back through the public Function1 fields, which the host assigns to react to taps.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import recycler.ListDiffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.DateUtils;

import databinding.ItemChatBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Use 0 for Audio or 1 for VoiceNote: the constructor maps only 1 to the VoiceNote callback,
     * while bind and create treat every non-zero value as VoiceNote.
     */
    public final int viewType;

    /**
     * Receives the Audio from a root click (AudioClickListener kind 0); while null, that click has
     * no effect.
     */
    public Function1 onDeleteListener;
    public Function1 onIdListener;
    public Function1 onPathListener;
    public final ListDiffer differ;

    public AudioListAdapter(int viewType) {
        this.viewType = viewType;

        switch (viewType) {

            default:
                // MediaDiffCallback kind 0 compares Audio entities.
                this.differ = new ListDiffer(this, new MediaDiffCallback(0));
                break;

            case 1:
                // Kind 7 reaches MediaDiffCallback's default branch, which compares VoiceNote
                // entities.
                this.differ = new ListDiffer(this, new MediaDiffCallback(7));
                break;
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.differ.items.size();
            default:
                return differ.items.size();
        }
    }


    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                Audio audio = (Audio) differ.items.get(position);

                ItemChatBinding binding = audioViewHolder.binding;

                binding.titleText .setText(audio.getName());
                binding.dateText  .setText(DateUtils.format(audio.getDateTime()));

                // A fresh listener on each bind carries this position's audio, so a recycled
                // holder never reports the item it showed before.
                binding.root      .setOnClickListener(new AudioClickListener(this, audio, 0));
                binding.subtitleText.setOnClickListener(new AudioClickListener(this, audio, 1));
                binding.imageView .setOnClickListener(new AudioClickListener(this, audio, 2));
                break;

            default:
                VoiceNoteViewHolder voiceNoteViewHolder = (VoiceNoteViewHolder) holder;
                VoiceNote voiceNote = (VoiceNote) differ.items.get(position);

                ItemChatBinding voiceNoteBinding = voiceNoteViewHolder.binding;

                voiceNoteBinding.titleText .setText(voiceNote.getName());
                voiceNoteBinding.dateText  .setText(DateUtils.format(voiceNote.getDateTime()));

                // The voice-note row gives imageView kind 1 and subtitleText kind 2, the reverse
                // of the audio row's order.
                voiceNoteBinding.root      .setOnClickListener(new VoiceNoteClickListener(this, voiceNote, 0));
                voiceNoteBinding.imageView .setOnClickListener(new VoiceNoteClickListener(this, voiceNote, 1));
                voiceNoteBinding.subtitleText.setOnClickListener(new VoiceNoteClickListener(this, voiceNote, 2));
                break;
        }

    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                ItemChatBinding audioRow = ItemChatBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

                return new AudioViewHolder(audioRow);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                ItemChatBinding voiceNoteRow = ItemChatBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

                return new VoiceNoteViewHolder(voiceNoteRow);
        }
    }
}
