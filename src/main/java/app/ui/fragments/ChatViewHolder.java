package app.ui.fragments;

import recycler.BaseViewHolder;

import databinding.AudioItemBinding;

/**
 * Chat rows reuse the AudioItemBinding shape. Its root is the item view.
 */
public final class ChatViewHolder extends BaseViewHolder {

    public final AudioItemBinding binding;

    public ChatViewHolder(AudioItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
