package pager;

import androidx.viewpager.widget.ViewPager;

/** ViewPager.OnPageChangeListener under another name, for listeners that only need onPageSelected. */
public interface PageSelectionListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
