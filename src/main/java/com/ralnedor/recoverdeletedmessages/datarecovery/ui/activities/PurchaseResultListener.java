package v1;

/** Listener type of MainActivity.purchaseResultListener. */
public interface h_2 {
}
