/*
 * One fixed-size block of waiter slots in the semaphore's linked segment list, holding segmentSize
 * atomic slots. Cancelling a slot writes the cancelled marker into it and then calls h on the base
 * class.
 */
package app.tasks;

import W5.u_2;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends u_2 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConfig.segmentSize);
    }

    @Override // W5.u_2
    public final void g(int index, CoroutineContext context) {
        this.slots.set(index, SemaphoreConfig.cancelledState);
        h();
    }

    @Override // W5.u_2
    public final int f() {
        // Reports the capacity as the configured size, which matches the length of the slot array.
        return SemaphoreConfig.segmentSize;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.y + ", hashCode=" + hashCode() + ']';
    }
}
