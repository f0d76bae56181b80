package results;

/** Stands in for Play Billing's external-offer ActivityResultCallback. */
public interface ResultCallback {
    void onOfferResult(Object result);
}
