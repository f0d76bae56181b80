package app.room;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs the Callable and hands its result, or the throwable it raised, to the stored continuation.
 * Failures are delivered as a result, not thrown from m().
 */
public final class CallableCoroutine extends C5.f_2 implements I5.p_2 {
    public final Callable callable;
    public final R5.e_2 context;

    public CallableCoroutine(Callable callable, R5.f_2 context, A5.d_2 completion) {
        super(completion);
        this.callable = callable;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call works on a fresh copy made by j() with the given completion.
        CallableCoroutine coroutine = (CallableCoroutine) j((A5.d_2) obj2, (R5.u_2) obj);
        Object unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final A5.d_2 j(A5.d_2 completion, Object obj) {
        R5.f_2 continuation = (R5.f_2) this.context;
        return new CallableCoroutine(this.callable, continuation, completion);
    }

    @Override
    public final Object m(Object obj) {
        A5.d_2 continuation = this.context;
        ResultKt.throwOnFailure(obj);
        try {
            continuation.e(this.callable.call());
        } catch (Throwable th) {
            continuation.e(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
