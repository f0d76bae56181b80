package continuations;

import callbacks.Resumable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under another name. */
public abstract class ContinuationFrame extends ContinuationImpl implements Resumable {
    public ContinuationFrame(Resumable completion) {
        super(completion);
    }
}
