/*
 * Passes the billing client's acknowledge-purchase result to the activity's purchase update
 * listener, running that call on the activity's UI thread.
 */
package app.mainactivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

/** Result of acknowledging a purchase; premium follows only from an OK result. */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final MainActivity activity;

    public AcknowledgeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBillingResult(BillingResult billingResult) {
        // The result is forwarded unchanged; runOnUiThread runs the listener call on the UI thread
        // instead of the thread that delivered this callback.
        activity.runOnUiThread(() -> activity.purchaseUpdateListener.onPurchaseAcknowledged(billingResult));
    }
}
