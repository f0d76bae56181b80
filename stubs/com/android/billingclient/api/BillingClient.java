// Stand-in for Play Billing's BillingClient. Answers unpaid: the connection reports billing unavailable, no product is
// listed and no purchase is ever reported. Only a test's own call to reportPurchaseForTest reports one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import java.util.Collections;

import app.dialogs.AdDialogBuilder;

import billing.BillingResults;
import billing.PlayBillingConnection;

public class BillingClient extends PlayBillingConnection {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    /** Tokens of the purchases this client reported; only these can be acknowledged. */
    final java.util.Set<String> reportedTokens = new java.util.HashSet<>();

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.logger = new AdDialogBuilder(context, LayoutInflater.from(context));
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The answer comes later on the main thread, as the library's does. */
    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(BillingResults.UNAVAILABLE));
    }

    public void endConnection() {
    }

    /** Not connected: answered at once, with no products, as the library does. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(BillingResults.DISCONNECTED, Collections.emptyList());
    }

    /** Not connected: answered "service disconnected" through the purchases listener too, as the library does. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(
                () -> purchasesUpdatedListener.onPurchasesUpdated(BillingResults.DISCONNECTED, null));
        return BillingResults.DISCONNECTED;
    }

    /** Not connected: answered at once, with no purchases, as the library does. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(BillingResults.DISCONNECTED, Collections.emptyList());
    }

    /** For tests only: reports the purchase to the app's purchases listener, as a completed purchase flow would. */
    public void reportPurchaseForTest(Purchase purchase) {
        reportedTokens.add(purchase.getPurchaseToken());
        purchasesUpdatedListener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase));
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
