/*
 * Coroutine body that asks MainActivity's billing connection to acknowledge one purchase. Three
 * checks run in order: the connection is ready, a purchase token is present, and acknowledge is
 * supported. The request is queued with a 30-second limit only when all three pass. Every outcome,
 * whether an early refusal or the queued result, goes to an AcknowledgeCallback built for the
 * activity. Early refusals are also written to the client's logger. invoke and create follow the
 * suspend lambda pattern and build a fresh instance for each run.
 */
package app.mainactivity;

import android.text.TextUtils;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import billing.BillingResults;
import billing.LogEntries;
import billing.PlayBillingConnection;
import app.dialogs.AdDialogBuilder;
import kotlin.coroutines.Continuation;
import common.BillingTask;
import common.PurchaseInfo;
import concurrency.TaskScope;
import continuations.SuspendBlock;
import functions.ItemActionListener;
import kotlin.ResultKt;
import kotlin.Unit;
import timeouts.TimeoutTask;

public final class PurchaseAcknowledgeCoroutine extends SuspendBlock implements ItemActionListener {
    public final MainActivity activity;
    public final PurchaseInfo purchase;

    public PurchaseAcknowledgeCoroutine(MainActivity mainActivity, PurchaseInfo purchaseInfo, Continuation resumable) {
        super(resumable);
        this.activity = mainActivity;
        this.purchase = purchaseInfo;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        TaskScope scope = (TaskScope) receiver;
        return ((PurchaseAcknowledgeCoroutine) create((Continuation) argument, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation resumable, Object obj) {
        return new PurchaseAcknowledgeCoroutine(this.activity, this.purchase, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before any billing work starts.
        ResultKt.throwOnFailure(obj);
        PlayBillingConnection client = this.activity.billingClient;
        Object result;
        // With no billing client nothing is attempted or reported, and null is returned instead of
        // Unit.INSTANCE.
        if (client != null) {
            AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback(this.activity);
            PurchaseInfo purchaseInfo = this.purchase;
            // Each refusal below logs an entry built from its code and result, then hands that
            // same result to the callback.
            if (!client.isReady()) {
                ((AdDialogBuilder) client.logger).logEvent(LogEntries.create(2, 3, BillingResults.DISCONNECTED));
                acknowledgeCallback.handleBillingResult(BillingResults.DISCONNECTED);
            } else if (TextUtils.isEmpty(purchaseInfo.purchaseToken)) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                ((AdDialogBuilder) client.logger).logEvent(LogEntries.create(26, 3, BillingResults.MISSING_TOKEN));
                acknowledgeCallback.handleBillingResult(BillingResults.MISSING_TOKEN);
            } else if (client.acknowledgeSupported) {
                // The TimeoutTask receives the same callback, so a timeout is also reported
                // through it; when runAsync returns null, the client's connection result is logged
                // and passed to the callback instead.
                if (client.runAsync(new BillingTask(client, purchaseInfo, acknowledgeCallback, 7), 30000L, new TimeoutTask(client, 5, acknowledgeCallback), client.getCallbackHandler()) == null) {
                    R0.b_2 e = client.getConnectionResult();
                    ((AdDialogBuilder) client.logger).logEvent(LogEntries.create(25, 3, e));
                    acknowledgeCallback.handleBillingResult(e);
                }
            } else {
                ((AdDialogBuilder) client.logger).logEvent(LogEntries.create(27, 3, BillingResults.NOT_SUPPORTED));
                acknowledgeCallback.handleBillingResult(BillingResults.NOT_SUPPORTED);
            }
            // Unit is returned whatever the outcome, so the acknowledgement result reaches the
            // caller only through acknowledgeCallback.
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
