// Stand-in for Play Billing's AcknowledgePurchaseParams (the token is kept in common.PurchaseInfo, its other name).
package com.android.billingclient.api;

import common.PurchaseInfo;

public class AcknowledgePurchaseParams extends PurchaseInfo {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
