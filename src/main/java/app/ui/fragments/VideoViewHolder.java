package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import databinding.MediaItemBinding;

/**
 * Keeps the video row binding. Its CardView becomes the holder's item view.
 */
public final class VideoViewHolder extends BaseViewHolder {

    public final MediaItemBinding binding;

    public VideoViewHolder(MediaItemBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}
