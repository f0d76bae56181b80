package R5;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx.coroutines' internal CancellableContinuationImpl as the copied code uses it
 * (A its context). Nothing runs these copies, so it never resumes.
 */
public class f_2 implements e_2, q0_2 {
    public CoroutineContext A;

    @Override
    public CoroutineContext getContext() {
        return A;
    }

    @Override
    public void a(W5.u_2 segment, int index) {
    }

    @Override
    public void k(Object token) {
    }

    @Override
    public E2.m_2 i(Object value, Function1 onCancellation) {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
    }

    @Override
    public void h(CoroutineDispatcher dispatcher) {
    }
}
