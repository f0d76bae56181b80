// Stand-in for Play Billing's log entry (reason, kind of entry, result), made for the billing logger.
package billing;

import com.android.billingclient.api.BillingResult;

public class LogEntries {
    public final int reason;
    public final int type;
    public final BillingResult result;

    private LogEntries(int reason, int type, BillingResult result) {
        this.reason = reason;
        this.type = type;
        this.result = result;
    }

    @Override
    public String toString() {
        return "billing log entry: reason " + reason + ", type " + type + ", response code " + result.responseCode;
    }

    public static LogEntries create(int reason, int type, BillingResult result) {
        return new LogEntries(reason, type, result);
    }
}
