package R5;

/**
 * Stands in for kotlinx.coroutines' internal CancellableContinuationImpl as the copied code uses it
 * (A its context). Nothing runs these copies, so it never resumes.
 */
public class f_2 implements e_2, q0_2 {
    public A5.i_2 A;

    @Override
    public A5.i_2 getContext() {
        return A;
    }

    @Override
    public void a(W5.u_2 segment, int index) {
    }

    @Override
    public void k(Object token) {
    }

    @Override
    public E2.m_2 i(Object value, I5.l_2 onCancellation) {
        return null;
    }

    @Override
    public void e(Object result) {
    }

    @Override
    public void h(r_2 dispatcher) {
    }
}
