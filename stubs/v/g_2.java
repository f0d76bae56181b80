package v;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for androidx.concurrent's AbstractResolvableFuture statics: B its atomic helper (d =
 * casValue), C its NULL value, c = complete.
 */
public final class g_2 {
    public static final Helper B = new Helper();
    public static final Object C = new Object();

    private g_2() {
    }

    public static void c(i_2 future) {
    }

    /** The compare-and-set of a future's value slot. */
    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<i_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "value");

        public boolean d(i_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
