package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemChatBinding;

/**
 * Keeps the voice-note row binding (the audio row layout); its root becomes the item view.
 */
public final class VoiceNoteViewHolder extends RecyclerView.ViewHolder {

    public final ItemChatBinding binding;

    public VoiceNoteViewHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
