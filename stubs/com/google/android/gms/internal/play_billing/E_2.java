// Stands in for a shrinker-merged holder that ended up under the Play Billing name E_2. It is three served things the
// app's code uses under this one name, and hands each on: the appcompat ActionBar (M = setTitle), the androidx
// ViewDragHelper.Callback (P = tryCaptureView, B = onViewCaptured, C = onViewDragStateChanged, D = onViewPositionChanged,
// E = onViewReleased, p = getViewHorizontalDragRange, b/c = clampViewPositionHorizontal/Vertical) and u = a map sized
// for an expected number of entries.
package com.google.android.gms.internal.play_billing;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.customview.widget.ViewDragHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class E_2 extends ViewDragHelper.Callback {
    private final ActionBar actionBar;

    /** As a drag callback (the app passes kind 0). */
    public E_2(int kind) {
        this.actionBar = null;
    }

    /** As the activity's action bar. */
    public E_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void M(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Sized like the map the library makes for an expected size. */
    public static Map u(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return P(child, pointerId);
    }

    public boolean P(View child, int pointerId) {
        return false;
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        B(capturedChild, activePointerId);
    }

    public void B(View capturedChild, int activePointerId) {
    }

    @Override
    public void onViewDragStateChanged(int state) {
        C(state);
    }

    public void C(int state) {
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        D(changedView, left, top);
    }

    public void D(View changedView, int left, int top) {
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        E(releasedChild, xvel, yvel);
    }

    public void E(View releasedChild, float xvel, float yvel) {
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return p(child);
    }

    public int p(View child) {
        return 0;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return b(child, left);
    }

    public int b(View child, int left) {
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return c(child, top);
    }

    public int c(View child, int top) {
        return 0;
    }
}
