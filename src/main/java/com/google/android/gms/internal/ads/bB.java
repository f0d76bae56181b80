package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two view bindings under one name: the splash screen (activity_splash) and the photo cell of the
 * media grid (item_image). The views callers read are x and y.
 */
public final class bB {

    public final Object w;
    public final Object x;
    public final Object y;

    /** activity_splash: x is the adTop label, y the adviewnative frame. */
    public bB(ConstraintLayout root, TextView adTop, FrameLayout adViewNative) {
        this.w = root;
        this.x = adTop;
        this.y = adViewNative;
    }

    /** item_image (kind 8): x is the card, y its thumbnail. */
    public bB(CardView card, int kind, ImageView thumbnail) {
        this.w = null;
        this.x = card;
        this.y = thumbnail;
    }
}
