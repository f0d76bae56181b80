package com.google.android.material.behavior;

import android.view.View;

/**
 * Hands on the package-private state of material's SwipeDismissBehavior that app.swipe.SwipeDragCallback
 * (a copy of the behavior's own drag callback) reads: swipe direction, dismiss threshold, alpha
 * distances and the settle calls of its drag helper.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static float dragDismissThreshold(SwipeDismissBehavior<?> behavior) {
        return behavior.dragDismissThreshold;
    }

    public static float alphaStartSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaStartSwipeDistance;
    }

    public static float alphaEndSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaEndSwipeDistance;
    }

    public static boolean settleCapturedViewAt(SwipeDismissBehavior<?> behavior, int left, int top) {
        return behavior.viewDragHelper.settleCapturedViewAt(left, top);
    }

    /**
     * The behavior's own settle runnable is private to it, so this one does what it does: keep
     * settling on each animation frame, then report a dismiss to the listener.
     */
    public static Runnable settleRunnable(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
        return new Runnable() {
            @Override
            public void run() {
                if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
                    view.postOnAnimation(this);
                } else if (dismiss && behavior.listener != null) {
                    behavior.listener.onDismiss(view);
                }
            }
        };
    }
}
