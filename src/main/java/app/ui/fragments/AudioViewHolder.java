/*
 * Keeps an audio row's ItemChatBinding, with its root as the item view, for the adapter to fill.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemChatBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {

    public final ItemChatBinding binding;

    public AudioViewHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
