package A5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under another name: e = resumeWith. */
public interface d_2 extends Continuation<Object> {
    default void e(Object result) {
        resumeWith(result);
    }

    /** The given continuation as a d_2: itself if it is one, else one that hands on to it. */
    static d_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
