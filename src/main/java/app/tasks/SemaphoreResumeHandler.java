package app.tasks;

import I5.l_2;

import J5.j_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

/**
 * Callback taking a Throwable. Index 0 only releases; any other index records the owner first,
 * then releases.
 */
public final class SemaphoreResumeHandler extends j_2 implements l_2 {
    public final int index;
    public final SemaphoreImpl owner;
    public final SemaphoreContinuation continuation;

    /**
     * mode selects the branch in g; SemaphoreContinuation passes 1.
     */
    public SemaphoreResumeHandler(SemaphoreImpl semaphore, SemaphoreContinuation waiter, int mode) {
        super(1);
        this.index = mode;
        this.owner = semaphore;
        this.continuation = waiter;
    }

    @Override // I5.l_2
    public final Object g(Object obj) {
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
