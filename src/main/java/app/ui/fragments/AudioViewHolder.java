package app.ui.fragments;

import recycler.BaseViewHolder;

import databinding.ItemChatBinding;

public final class AudioViewHolder extends BaseViewHolder {

    public final ItemChatBinding binding;

    /**
     * Keeps the row binding so binds can reach its views. The binding's root becomes the item
     * view.
     */
    public AudioViewHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
