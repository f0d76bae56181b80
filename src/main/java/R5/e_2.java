package R5;

/**
 * kotlinx.coroutines' CancellableContinuation as the copied semaphore code uses it: k =
 * completeResume, i = tryResume with a cancellation handler, h = resumeUndispatched.
 */
public interface e_2 extends A5.d_2 {
    @Override
    A5.i_2 getContext();

    void k(Object token);

    E2.m_2 i(Object value, I5.l_2 onCancellation);

    void h(r_2 dispatcher);

    @Override
    default void resumeWith(Object result) {
        e(result);
    }
}
