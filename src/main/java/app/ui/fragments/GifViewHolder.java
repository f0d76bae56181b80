/*
 * Holds a GIF tile's MediaItemBinding; its card becomes the item view and its thumbnail receives
 * the Glide load.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import databinding.MediaItemBinding;

public final class GifViewHolder extends RecyclerView.ViewHolder {

    public final MediaItemBinding binding;

    public GifViewHolder(MediaItemBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}
