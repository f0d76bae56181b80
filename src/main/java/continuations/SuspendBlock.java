package continuations;

import callbacks.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 under another name; its callers write
 * create with the completion first: create(completion, receiver).
 */
public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    public SuspendBlock(Resumable completion) {
        super(2, completion);
    }

    public abstract Resumable create(Resumable completion, Object receiver);

    @Override
    public Continuation<kotlin.Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation) create(Resumable.of((Continuation<Object>) completion), receiver);
    }
}
