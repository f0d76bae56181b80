package v;

/** Stands in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: x is its delegate. */
public class j_2 {
    public final i_2 x = new i_2();
}
