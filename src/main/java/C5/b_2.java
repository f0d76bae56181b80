package C5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under another name: m = invokeSuspend. */
public abstract class b_2 extends ContinuationImpl implements A5.d_2 {
    public b_2(A5.d_2 completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
