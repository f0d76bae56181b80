package app.tasks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback taking a Throwable. Index 0 only releases; any other index records the owner first,
 * then releases.
 */
public final class SemaphoreResumeHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final SemaphoreImpl owner;
    public final SemaphoreContinuation continuation;

    /**
     * mode selects the branch in invoke; SemaphoreContinuation passes 1.
     */
    public SemaphoreResumeHandler(SemaphoreImpl semaphore, SemaphoreContinuation waiter, int mode) {
        super(1);
        this.index = mode;
        this.owner = semaphore;
        this.continuation = waiter;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.index;
        Throwable cause = (Throwable) obj;
        SemaphoreContinuation semaphoreContinuation = this.continuation;
        SemaphoreImpl semaphoreImpl = this.owner;
        switch (mode) {
            case 0:
                Object result = semaphoreContinuation.result;
                semaphoreImpl.c(result);
                return Unit.INSTANCE;
            default:
                // Record the owner before releasing
                AtomicReferenceFieldUpdater ownerUpdater = SemaphoreImpl.ownerUpdater;
                ownerUpdater.set(semaphoreImpl, semaphoreContinuation.result);
                semaphoreImpl.c(semaphoreContinuation.result);
                return Unit.INSTANCE;
        }
    }
}
