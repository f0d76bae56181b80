/*
 * Keeps a document row's binding and gives RecyclerView its CardView root as the item view, so the
 * adapter can set the text and listeners.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import databinding.DocumentItemBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {

    public final DocumentItemBinding binding;

    public DocumentViewHolder(DocumentItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
