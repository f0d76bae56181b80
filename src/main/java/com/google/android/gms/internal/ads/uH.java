package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binding of a card and the one view inside it that callers use: the home screen's native-ad card
 * (kind 5, y is the NativeAdView) and the video cell of the media grid (kind 6, y is the thumbnail).
 */
public final class uH {

    public final Object x;
    public final Object y;

    public uH(CardView card, View content, int kind, boolean unused) {
        this.x = card;
        this.y = content;
    }
}
