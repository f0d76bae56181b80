package app.ui.fragments;

import recycler.BaseViewHolder;

import databinding.ItemChatBinding;

/**
 * A chat row (item_chat). Its root is the item view.
 */
public final class ChatViewHolder extends BaseViewHolder {

    public final ItemChatBinding binding;

    public ChatViewHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
