// Stand-in for Play Billing's acknowledge task (merged-class kind 7, the only kind the app passes). The stand-in has no
// billing service to ask, so the answer is "service disconnected".
package common;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

import billing.BillingResults;
import billing.PlayBillingConnection;

public class BillingTask implements Callable {
    private final AcknowledgePurchaseResponseListener listener;

    public BillingTask(PlayBillingConnection client, PurchaseInfo purchase, AcknowledgePurchaseResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.handleBillingResult(BillingResults.DISCONNECTED);
        return null;
    }
}
