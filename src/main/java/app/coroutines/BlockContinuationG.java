package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of a suspending FragmentStateCollector.handleState call. */
public final class BlockContinuationG extends ContinuationImpl {

    public int label;

    public Object result;

    public FragmentStateCollector savedCollector;

    public final FragmentStateCollector collector;

    public BlockContinuationG(FragmentStateCollector fragmentStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = fragmentStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before handleState is entered again, so it is already on
        // this object when that call reads its fields.
        this.result = obj;
        // sign bit tells the resumed call that it is continuing after a suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleState(null, this);
    }
}
