package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.yG;

/**
 * Keeps the row binding. Its CardView becomes the holder's item view.
 */
public final class GifViewHolder extends BaseViewHolder {

    public final yG binding;

    public GifViewHolder(yG binding) {
        super((CardView) binding.x);
        this.binding = binding;
    }
}
