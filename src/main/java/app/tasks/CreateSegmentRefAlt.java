/*
 * A second function reference that behaves exactly like CreateSegmentRef: invoke takes a long id
 * and the previous segment and returns a new SemaphoreSegment whose pointer count starts at zero.
 */
package app.tasks;

import J5.h_2;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentRefAlt extends h_2 implements Function2<Object, Object, Object> {
    public static final CreateSegmentRefAlt createSegmentRefAlt = new CreateSegmentRefAlt(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentRefAlt(int arity, Class owner, String name, String signature, int flags) {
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
