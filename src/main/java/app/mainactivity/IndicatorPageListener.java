/*
 * Page-change listener for a ViewPager whose behaviour depends on kind and on the object it was
 * given. Kind 0 treats the target as an OnBoardingsActivity and shows or hides its skip button.
 * Any other kind treats the target as a CalbeZo and moves its indicator. Only onPageSelected is
 * overridden, so scroll and state events fall through to the base class's empty handlers.
 */
package app.mainactivity;

import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calbezo.CalbeZo;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.OnBoardingsActivity;

import java.util.ArrayList;

import utils.UiUtils;

/**
 * Kind 0 controls the on-boarding skip button. Any other kind updates an CalbeZo for the
 * selected page.
 */
public final class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    /**
     * The field is typed as KeyEvent.Callback so that either an activity or a view fits; if kind
     * does not match the actual type, the cast fails with ClassCastException on the first page
     * change.
     */
    public final KeyEvent.Callback target;

    public IndicatorPageListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                {
                    OnBoardingsActivity onBoardingsActivity = (OnBoardingsActivity) this.target;
                    Button button;
                    boolean shown;
                    // On position 4 the skip button is always hidden. On other pages it is shown,
                    // unless the launching intent carries a "home" extra, in which case it is left
                    // as it was; for example, going back from page 4 to page 3 with that extra
                    // keeps it hidden.
                    if (position == 4) {
                        button = (Button) onBoardingsActivity.activityOnBoardingsBinding.skipButton;
                        shown = false;
                    } else {
                        if (onBoardingsActivity.getIntent().getStringExtra("home") != null) {
                            return;
                        }
                        button = (Button) onBoardingsActivity.activityOnBoardingsBinding.skipButton;
                        shown = true;
                    }
                    UiUtils.setVisible(button, shown);
                    return;
                }
            default:
                {
                    CalbeZo indicatorView = (CalbeZo) this.target;
                    // selectIndicator runs first and unconditionally, so the selection updates
                    // even when no animation is configured.
                    indicatorView.selectIndicator(position);
                    // The animation runs only when animationRes is non-zero, and then only unless
                    // consumeTouch and touchSelected are both set while animateOnTouch is clear.
                    // indicators must hold an entry for every page index, or get(position) throws.
                    if (indicatorView.animationRes != 0) {
                        boolean flag = indicatorView.consumeTouch;
                        ArrayList list = indicatorView.indicators;
                        if (!flag || !indicatorView.touchSelected || indicatorView.animateOnTouch) {
                            ((ImageView) list.get(position))
                                    .startAnimation(AnimationUtils.loadAnimation(indicatorView.getContext(), indicatorView.animationRes));
                        }
                    }
                    return;
                }
        }
    }
}
