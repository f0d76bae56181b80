// Stand-in for Play Billing's BillingResult under its internal name R0.b_2 (b = the response code), as the billing
// internals the app's code copies hand it around.
package R0;

import com.android.billingclient.api.BillingResult;

public class b_2 extends BillingResult {
    public final int b;

    public b_2(int responseCode) {
        super(responseCode);
        this.b = responseCode;
    }
}
