/*
 * Callback, taking a Throwable cause, that releases the owner-tracking mutex on behalf of one
 * waiting continuation. Mode 0 unlocks with the continuation's result. Any other mode first writes
 * that value into the mutex's owner field and then unlocks. Either branch returns Unit.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SemaphoreResumeHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final MutexWithOwner owner;
    public final ContinuationWithOwner continuation;

    /**
     * mode selects the branch in invoke; ContinuationWithOwner passes 1.
     */
    public SemaphoreResumeHandler(MutexWithOwner mutex, ContinuationWithOwner waiter, int mode) {
        super(1);
        this.index = mode;
        this.owner = mutex;
        this.continuation = waiter;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.index;
        Throwable cause = (Throwable) obj;
        ContinuationWithOwner continuation = this.continuation;
        MutexWithOwner mutex = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 unlocks without writing the owner field first.
                Object result = continuation.result;
                mutex.unlock(result);
                return Unit.INSTANCE;
            default:
                // Record the owner before releasing
                AtomicReferenceFieldUpdater ownerUpdater = MutexWithOwner.ownerUpdater;
                ownerUpdater.set(mutex, continuation.result);
                mutex.unlock(continuation.result);
                return Unit.INSTANCE;
        }
    }
}
