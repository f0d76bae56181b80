package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_on_boardings, the onboarding screen. The views are kept as Object; callers cast them. */
public final class OnBoardingsBinding {

    public Object rootLayout;
    public Object indicatorView;
    public Object skipButton;
    public Object viewPager;

    /** (root, adviewnative, onboardingroot, onboardingtabview, skip, viewpager). */
    public OnBoardingsBinding(ConstraintLayout root, View adFrame, View rootLayout, View indicatorView, View skipButton,
            View viewPager) {
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }
}
