/*
 * Continuation frame for MainActivity.acknowledgePurchase. It holds the resumed result and the
 * state label between suspensions. On resume it calls acknowledgePurchase again, passing itself,
 * so that method can continue from the stored label.
 */
package app.mainactivity;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import continuations.ContinuationFrame;

public final class MainActivityContinuation extends ContinuationFrame {
    public Object result;
    public final MainActivity activity;
    public int label;
    public MainActivity activityRef;

    public MainActivityContinuation(MainActivity mainActivity, Continuation resumable) {
        super(resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.activity.acknowledgePurchase(null, this);
    }
}
