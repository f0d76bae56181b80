package app.tasks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * kotlinx.coroutines' MutexImpl, with c = unlock. The library's own owner updater is synthetic and
 * out of reach, so the copy's ownerUpdater works on this class's owner field.
 */
public class SemaphoreImpl extends MutexImpl {
    public static final AtomicReferenceFieldUpdater ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreImpl.class, Object.class, "owner");

    public volatile Object owner;

    public SemaphoreImpl(boolean locked) {
        super(locked);
    }

    public final void c(Object owner) {
        unlock(owner);
    }
}
