package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.uH;

/**
 * Keeps the video row binding. Its CardView becomes the holder's item view.
 */
public final class VideoViewHolder extends BaseViewHolder {

    public final uH binding;

    public VideoViewHolder(uH binding) {
        super((CardView) binding.x);
        this.binding = binding;
    }
}
