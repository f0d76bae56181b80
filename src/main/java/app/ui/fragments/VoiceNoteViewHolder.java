package app.ui.fragments;

import recycler.BaseViewHolder;

import databinding.AudioItemBinding;

/**
 * Keeps the voice-note row binding (the audio row layout); its root becomes the item view.
 */
public final class VoiceNoteViewHolder extends BaseViewHolder {

    public final AudioItemBinding binding;

    public VoiceNoteViewHolder(AudioItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
