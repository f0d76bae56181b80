// Stand-in for Play Billing's request time-out task (merged-class kind 5, the only kind the app passes): answers
// "service timed out".
package timeouts;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import billing.BillingResults;
import billing.PlayBillingConnection;

public class TimeoutTask implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public TimeoutTask(PlayBillingConnection client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.handleBillingResult(BillingResults.TIMEOUT);
    }
}
