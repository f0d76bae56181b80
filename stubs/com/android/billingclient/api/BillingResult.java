// Stand-in for Play Billing's BillingResult (the billing library is not served here): the response code.
package com.android.billingclient.api;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
