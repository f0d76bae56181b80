package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemChatBinding;

/**
 * A chat row (item_chat). Its root is the item view.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final ItemChatBinding binding;

    public ChatViewHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
