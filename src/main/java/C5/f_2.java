package C5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 under another name:
 * j(completion, receiver) = create(receiver, completion), m = invokeSuspend.
 */
public abstract class f_2 extends SuspendLambda implements A5.d_2 {
    public f_2(A5.d_2 completion) {
        super(2, completion);
    }

    public abstract A5.d_2 j(A5.d_2 completion, Object receiver);

    public abstract Object m(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object receiver, Continuation<?> completion) {
        // The callers cast the receiver to R5.u_2 and the completion to A5.d_2.
        return (Continuation) j(A5.d_2.of((Continuation<Object>) completion), R5.u_2.of(receiver));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
