package analytics;

/** Stands in for a merged callback of the analytics connector registration (kind 1). */
public class TaggedCallback {
    public final Object delegate;
    public final int kind;

    public TaggedCallback(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
