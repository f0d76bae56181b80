// Stand-in for peridy's ShimmerLayout (not served here): a plain frame that shows its child, without the shimmer.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
