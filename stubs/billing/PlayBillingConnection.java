// Stand-in for Play Billing's BillingClientImpl internals (billing.PlayBillingConnection), as the app's copied
// acknowledge code reads them. The stand-in never connects: it is never ready, nothing is supported and nothing runs.
package billing;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import R0.b_2;

public class PlayBillingConnection {
    /** The billing logger (the app's merged AdDialogBuilder, which writes entries to the log). */
    public Object logger;
    public boolean acknowledgeSupported;

    public boolean isReady() {
        return false;
    }

    /** Answers null, as the library does when not connected: there is nothing to run the task on. */
    public Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public Handler getCallbackHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public b_2 getConnectionResult() {
        return BillingResults.DISCONNECTED;
    }
}
