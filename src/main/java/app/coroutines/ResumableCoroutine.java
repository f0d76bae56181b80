package app.coroutines;

/**
 * Continuation passed back into handleState when the suspended call resumes.
 */
public final class ResumableCoroutine extends C5.b_2 {
    public FragmentStateCollector handler;
    public final FragmentStateCollector owner;
    public Object result;
    public int label;

    public ResumableCoroutine(FragmentStateCollector fragmentStateCollector, A5.d_2 continuation) {
        super(continuation);
        this.owner = fragmentStateCollector;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption while the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
