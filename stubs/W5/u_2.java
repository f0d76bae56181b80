package W5;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines' internal Segment as the copied semaphore code uses it: id y,
 * slot count f(), onCancellation g(index, context), onSlotCleaned h(). Nothing links these copies
 * into a list, so h has nothing to remove.
 */
public abstract class u_2 {
    public final long y;

    public u_2(long id, u_2 previous, int pointers) {
        this.y = id;
    }

    public abstract int f();

    public abstract void g(int index, CoroutineContext context);

    public void h() {
    }
}
