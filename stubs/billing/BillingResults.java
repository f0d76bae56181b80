// Stand-in for Play Billing's table of ready-made BillingResults, the ones the stand-in and the app's copied billing
// internals answer with.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import R0.b_2;

public class BillingResults {
    public static final b_2 DISCONNECTED = new b_2(BillingResponseCode.SERVICE_DISCONNECTED);
    public static final b_2 TIMEOUT = new b_2(BillingResponseCode.SERVICE_TIMEOUT);
    public static final b_2 NOT_SUPPORTED = new b_2(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final b_2 MISSING_TOKEN = new b_2(BillingResponseCode.DEVELOPER_ERROR);
    public static final b_2 UNAVAILABLE = new b_2(BillingResponseCode.BILLING_UNAVAILABLE);
    public static final b_2 OK = new b_2(BillingResponseCode.OK);
}
