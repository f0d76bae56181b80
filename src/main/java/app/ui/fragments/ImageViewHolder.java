package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import databinding.MediaItemBinding;

/**
 * Keeps the row binding. Its CardView becomes the holder's item view.
 */
public final class ImageViewHolder extends BaseViewHolder {

    public final MediaItemBinding binding;

    public ImageViewHolder(MediaItemBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}
