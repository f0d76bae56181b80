/*
 * Carries state for FragmentStateCollector.handleState: resuming stores the incoming value in
 * result and calls handleState again with this object.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
    public FragmentStateCollector handler;
    public final FragmentStateCollector owner;
    public Object result;
    public int label;

    public ResumableCoroutine(FragmentStateCollector fragmentStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = fragmentStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then passes null as the first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
