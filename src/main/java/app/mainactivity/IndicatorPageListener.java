package app.mainactivity;

import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.calbezo.CalbeZo;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.OnBoardingsActivity;

import java.util.ArrayList;

import pager.PageSelectionListener;
import utils.UiUtils;

/**
 * Kind 0 controls the on-boarding skip button. Any other kind updates an CalbeZo for the
 * selected page.
 */
public final class IndicatorPageListener implements PageSelectionListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public IndicatorPageListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                {
                    OnBoardingsActivity onBoardingsActivity = (OnBoardingsActivity) this.target;
                    Button button;
                    boolean shown;
                    // The skip button is hidden on the fifth page, index 4.
                    if (i == 4) {
                        button = (Button) onBoardingsActivity.activityOnBoardingsBinding.skipButton;
                        shown = false;
                    } else {
                        // When the screen was opened with a "home" extra, the earlier pages leave
                        // the skip button as it is instead of showing it.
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
                    indicatorView.d(i);
                    // The animation runs only when A is non-zero, and then only unless D and H are
                    // both set while C is clear. E must hold an entry for every page index, or
                    // get(i) throws.
                    if (indicatorView.A != 0) {
                        boolean flag = indicatorView.D;
                        ArrayList list = indicatorView.E;
                        if (!flag || !indicatorView.H || indicatorView.C) {
                            ((ImageView) list.get(i))
                                    .startAnimation(AnimationUtils.loadAnimation(indicatorView.getContext(), indicatorView.A));
                        }
                    }
                    return;
                }
        }
    }
}
