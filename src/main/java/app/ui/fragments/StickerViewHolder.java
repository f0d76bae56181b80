package app.ui.fragments;

import recycler.BaseViewHolder;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.LH;

/**
 * Keeps the sticker row binding. Its CardView becomes the holder's item view.
 */
public final class StickerViewHolder extends BaseViewHolder {

    public final LH binding;

    public StickerViewHolder(LH binding) {
        super((CardView) binding.w);
        this.binding = binding;
    }
}
