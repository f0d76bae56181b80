package R5;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx.coroutines' CancellableContinuation as the copied semaphore code uses it: k =
 * completeResume, i = tryResume with a cancellation handler, h = resumeUndispatched.
 */
public interface e_2 extends Continuation<Object> {
    @Override
    CoroutineContext getContext();

    void k(Object token);

    E2.m_2 i(Object value, Function1 onCancellation);

    void h(CoroutineDispatcher dispatcher);
}
