/*
 * Coroutine body that closes MainActivity's loading dialog, written in the suspend lambda shape:
 * invoke uses create to build a fresh instance bound to the given continuation, then runs
 * invokeSuspend on it at once with Unit.
 */
package app.mainactivity;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import concurrency.TaskScope;
import continuations.SuspendBlock;
import functions.ItemActionListener;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DismissProgressCoroutine extends SuspendBlock implements ItemActionListener {
    public final MainActivity activity;

    public DismissProgressCoroutine(MainActivity mainActivity, Continuation resumable) {
        super(resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        TaskScope scope = (TaskScope) receiver;
        return ((DismissProgressCoroutine) create((Continuation) argument, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation resumable, Object obj) {
        return new DismissProgressCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, that failure is rethrown here, so
        // dismiss runs only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.activity.getLoadingDialog().dismiss();
        return Unit.INSTANCE;
    }
}
