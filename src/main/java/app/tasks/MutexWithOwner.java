package app.tasks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * kotlinx.coroutines' MutexImpl with an owner field of its own: the library's owner updater is
 * synthetic and out of reach, so ownerUpdater works on this class's owner field.
 */
public class MutexWithOwner extends MutexImpl {
    public static final AtomicReferenceFieldUpdater ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexWithOwner.class, Object.class, "owner");

    public volatile Object owner;

    public MutexWithOwner(boolean locked) {
        super(locked);
    }
}
