/*
 * Function-reference object for the semaphore's createSegment factory. Pass the static instance;
 * invoke casts its two arguments to an id and the preceding segment and returns a new
 * SemaphoreSegment with zero pointers.
 */
package app.tasks;

import J5.h_2;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentRef extends h_2 implements Function2<Object, Object, Object> {
    public static final CreateSegmentRef createSegmentRef = new CreateSegmentRef(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        long id = ((Number) first).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) second;
        int spinCycles = SemaphoreConfig.maxSpinCycles;
        return new SemaphoreSegment(id, previous, 0);
    }
}
