// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, under the method name the app's code uses
// (handleBillingResult = onAcknowledgePurchaseResponse).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void handleBillingResult(BillingResult billingResult);
}
