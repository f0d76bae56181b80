package app.ui.fragments;

import recycler.BaseViewHolder;

import databinding.AudioItemBinding;

public final class AudioViewHolder extends BaseViewHolder {

    public final AudioItemBinding binding;

    /**
     * Keeps the row binding so binds can reach its views. The binding's root becomes the item
     * view.
     */
    public AudioViewHolder(AudioItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
