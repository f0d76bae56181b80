package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for a SwipeDismissBehavior. It tracks one capturing pointer and the view's left
 * edge at capture, and every position rule is measured from that edge.
 */
public final class SwipeDragCallback extends E_2 {

    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int startLeft;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        super(0);
        // -1 means no pointer holds the view, so P lets any pointer capture it.
        this.activePointerId = -1;
        this.behavior = behavior;
    }

    // Decides whether the given pointer may capture the view.
    @Override
    public final boolean P(View view, int pointerId) {
        int i = this.activePointerId;
        // While one pointer holds the view, all other pointers are refused until E resets the id
        // to -1.
        return (i == -1 || i == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    // Remembers the capturing pointer and start position and keeps the parent from intercepting touches.
    @Override
    public final void B(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    // Tells the behavior's listener of the drag state (a snackbar's listener pauses its timeout
    // while dragging or settling and restores it when idle).
    @Override
    public final void C(int state) {
        SwipeDismissBehavior.OnDismissListener listener = this.behavior.getListener();
        if (listener != null) {
            listener.onDragStateChanged(state);
        }
    }

    // Fades the view out as it is dragged away from its start position.
    @Override
    public final void D(View child, int left, int top) {
        // Example: width 400, alpha start 0.1 and end 0.6 give 40 and 240. At a distance of 140 the alpha is 1 -
        // 100/200 = 0.5.
        float startAlphaSwipeDistance = child.getWidth() * SwipeDismissAccess.alphaStartSwipeDistance(this.behavior);
        float endAlphaSwipeDistance = child.getWidth() * SwipeDismissAccess.alphaEndSwipeDistance(this.behavior);
        float distance = Math.abs(left - this.startLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            // The clamp keeps alpha within 0..1.
            child.setAlpha(Math.min(Math.max(0.0f,
                    1.0f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance)), 1.0f));
        }
    }

    // On release, settles the view back or off-screen and reports a dismiss.
    @Override
    public final void E(View view, float xvel, float yvel) {
        int targetLeft;
        boolean shouldDismiss = false;
        // Released, so P accepts any pointer again.
        this.activePointerId = -1;
        int childWidth = view.getWidth();
        // A fling decides by direction alone, and the distance is ignored. Direction 2 dismisses
        // on any nonzero velocity, 0 and 1 are mirrored under RTL, and any other value keeps the
        // view.
        if (xvel != 0) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = SwipeDismissAccess.swipeDirection(this.behavior);
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xvel < 0 : xvel > 0;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? xvel > 0 : xvel < 0;
            }
        } else {
            // Example: width 400 and a dismiss threshold of 0.5 give a threshold of 200 px from the start edge.
            int distancePeeked = Math.abs(view.getLeft() - this.startLeft);
            int thresholdDistance = Math.round(view.getWidth() * SwipeDismissAccess.dragDismissThreshold(this.behavior));
            shouldDismiss = distancePeeked >= thresholdDistance;
        }
        if (shouldDismiss) {
            // The view leaves one full width past the start, to the left for a leftward fling or
            // offset and to the right otherwise.
            if (xvel < 0 || view.getLeft() < this.startLeft) {
                targetLeft = this.startLeft - childWidth;
            } else {
                targetLeft = this.startLeft + childWidth;
            }
        } else {
            targetLeft = this.startLeft;
        }
        // When the drag helper starts settling, the outcome is passed to the behavior's settle
        // runnable posted on the next animation frame. Otherwise a dismiss is reported at once, and
        // a kept view gets no callback.
        if (SwipeDismissAccess.settleCapturedViewAt(this.behavior, targetLeft, view.getTop())) {
            Runnable continuation = SwipeDismissAccess.settleRunnable(this.behavior, view, shouldDismiss);
            view.postOnAnimation(continuation);
        } else if (shouldDismiss) {
            SwipeDismissBehavior.OnDismissListener listener = this.behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    // Horizontal drag range of the view.
    @Override
    public final int p(View child) {
        return child.getWidth();
    }

    // Limits the horizontal position to the allowed swipe directions.
    @Override
    public final int b(View child, int left) {
        int min;
        int max;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = SwipeDismissAccess.swipeDirection(this.behavior);
        // Direction 0 allows travel only toward the end side, 1 only toward the start side, and
        // anything else both ways. The view always stays within one width of startLeft.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.startLeft - child.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = this.startLeft + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                min = this.startLeft;
                max = this.startLeft + child.getWidth();
            } else {
                min = this.startLeft - child.getWidth();
                max = this.startLeft;
            }
        } else {
            min = this.startLeft - child.getWidth();
            max = this.startLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    // Keeps the vertical position fixed.
    @Override
    public final int c(View child, int top) {
        return child.getTop();
    }
}
