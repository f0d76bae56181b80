package app.room;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the Callable and hands its result, or the throwable it raised, to the stored continuation.
 * Failures are delivered as a result, not thrown from invokeSuspend().
 */
public final class CallableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final R5.e_2 context;

    public CallableCoroutine(Callable callable, R5.f_2 context, Continuation completion) {
        super(2, completion);
        this.callable = callable;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call works on a fresh copy made by create() with the given completion.
        CallableCoroutine coroutine = (CallableCoroutine) create(receiver, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        R5.f_2 continuation = (R5.f_2) this.context;
        return new CallableCoroutine(this.callable, continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Continuation continuation = this.context;
        ResultKt.throwOnFailure(obj);
        try {
            continuation.resumeWith(this.callable.call());
        } catch (Throwable error) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
        return Unit.INSTANCE;
    }
}
