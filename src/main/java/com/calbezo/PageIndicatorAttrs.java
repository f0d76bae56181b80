package z1;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** Attributes of the page indicator view, in ascending id order as obtainStyledAttributes needs. */
public final class b_2 {
    public static final int[] a = {
            R.attr.indicatorAnimateOnTouch,
            R.attr.indicatorAnimation,
            R.attr.indicatorColor,
            R.attr.indicatorConsumeTouch,
            R.attr.indicatorShape,
            R.attr.indicatorSize,
            R.attr.indicatorCount,
            R.attr.indicatorSelectionColor,
    };

    private b_2() {
    }
}
