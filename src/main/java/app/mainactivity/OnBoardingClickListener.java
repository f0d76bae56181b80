/*
 * Click handler for the on-boarding screen. Kind 0 moves the ViewPager forward one page at a time
 * until the last page. Any other kind ends the on-boarding at once through finishOnBoarding.
 */
package app.mainactivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.OnBoardingsActivity;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int kind;
    public final OnBoardingsActivity activity;

    public OnBoardingClickListener(OnBoardingsActivity onBoardingsActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingsActivity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingsActivity onBoardingsActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The fifth page is the last one; a further tap leaves the on-boarding.
                if (((ViewPager) onBoardingsActivity.activityOnBoardingsBinding.viewPager).getCurrentItem() == 4) {
                    onBoardingsActivity.finishOnBoarding();
                } else {
                    ViewPager pager = (ViewPager) onBoardingsActivity.activityOnBoardingsBinding.viewPager;
                    // Advances from the current item, for example from page 2 to page 3; the
                    // button never goes past index 4 because that index takes the branch above.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return;
            default:
                onBoardingsActivity.finishOnBoarding();
                return;
        }
    }
}
