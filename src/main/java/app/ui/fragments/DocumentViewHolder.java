package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import databinding.DocumentItemBinding;

/**
 * The binding root must be a CardView, and it becomes the holder's item view.
 */
public final class DocumentViewHolder extends BaseViewHolder {

    public final DocumentItemBinding binding;

    public DocumentViewHolder(DocumentItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
