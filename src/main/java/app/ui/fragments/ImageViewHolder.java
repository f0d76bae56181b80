/*
 * Holds an image tile's MediaItemBinding, using the card as the item view and the thumbnail as the
 * Glide target.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import databinding.MediaItemBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final MediaItemBinding binding;

    public ImageViewHolder(MediaItemBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}
