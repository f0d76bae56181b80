package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.bB;

/**
 * Keeps the row binding. Its CardView becomes the holder's item view.
 */
public final class ImageViewHolder extends BaseViewHolder {

    public final bB binding;

    public ImageViewHolder(bB binding) {
        super((CardView) binding.x);
        this.binding = binding;
    }
}
