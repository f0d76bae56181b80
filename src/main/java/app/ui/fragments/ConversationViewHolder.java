/*
 * Wraps a conversation row's binding, handing its ConstraintLayout root to RecyclerView as the
 * item view and keeping the binding for the adapter.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import databinding.ConversationItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {

    public final ConversationItemBinding binding;

    public ConversationViewHolder(ConversationItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
