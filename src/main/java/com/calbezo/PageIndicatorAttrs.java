package com.calbezo;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** Attributes of the page indicator view, in ascending id order as obtainStyledAttributes needs. */
public final class PageIndicatorAttrs {
    public static final int[] ATTRS = {
            R.attr.indicatorAnimateOnTouch,
            R.attr.indicatorAnimation,
            R.attr.indicatorColor,
            R.attr.indicatorConsumeTouch,
            R.attr.indicatorShape,
            R.attr.indicatorSize,
            R.attr.indicatorCount,
            R.attr.indicatorSelectionColor,
    };

    private PageIndicatorAttrs() {
    }
}
