package com.calbezo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of page indicators: one shape per page, tinted with the selection colour for the current
 * page and with the plain colour for the others.
 */
public class PageIndicatorRow extends LinearLayout {
    // Plain and selection colours.
    public int indicatorColor;
    public int selectionColor;
    // Indicator count, size in dp, animation and shape resources.
    public int indicatorCount;
    public int indicatorSize;
    public int animationRes;
    public int shapeRes;
    // Animate also after a touch selection; indicators take touches; the last selection came from
    // a touch on the indicators.
    public boolean animateOnTouch;
    public boolean consumeTouch;
    public boolean touchSelected;
    public ArrayList indicators;
    public ViewPager viewPager;

    public PageIndicatorRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Appends indicator number index. */
    public final void addIndicator(int index) {
        ImageView indicator = new ImageView(getContext());
        indicator.setImageResource(shapeRes);
        int px = Math.round(indicatorSize * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(px, px);
        params.setMargins(px / 2, 0, px / 2, 0);
        indicator.setLayoutParams(params);
        setUnActiveColorTo(indicator);
        addView(indicator);
        indicators.add(indicator);
    }

    /** Builds one indicator per page of pager and marks its current page. */
    public final void setUpIndicators(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new NullPointerException("ViewPager Adapter is null --> CalbeZo");
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addIndicator(i);
        }
        selectIndicator(pager.getCurrentItem());
    }

    /** Marks indicator position as the selected one. */
    public final void selectIndicator(int position) {
        for (Object indicator : indicators) {
            setUnActiveColorTo((ImageView) indicator);
        }
        setActiveColorTo((ImageView) indicators.get(position));
    }

    public void setActiveColorTo(ImageView indicator) {
        indicator.setColorFilter(selectionColor);
    }

    public void setUnActiveColorTo(ImageView indicator) {
        indicator.setColorFilter(indicatorColor);
    }
}
