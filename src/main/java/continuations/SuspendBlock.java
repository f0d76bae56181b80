package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 under another name; its callers write
 * create with the completion first: create(completion, receiver).
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(Continuation<Object> completion) {
        super(2, completion);
    }

    public abstract Continuation create(Continuation completion, Object receiver);

    @Override
    public Continuation<kotlin.Unit> create(Object receiver, Continuation<?> completion) {
        return create((Continuation) completion, receiver);
    }
}
