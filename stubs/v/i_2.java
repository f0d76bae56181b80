package v;

/**
 * Stands in for androidx.concurrent's AbstractResolvableFuture as the copied completion reads it
 * (its value slot and helpers are package-private there): cancel, h = setException.
 */
public class i_2 {
    public volatile Object value;

    public boolean cancel(boolean mayInterrupt) {
        return g_2.B.d(this, null, g_2.C);
    }

    public boolean h(Throwable failure) {
        return g_2.B.d(this, null, failure);
    }
}
