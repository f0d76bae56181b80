// Stand-in for billing-ktx's suspend acknowledgePurchase. The stand-in billing is never connected, so the answer is
// "service disconnected", as the library's is then; only a purchase this client reported (reportPurchaseForTest) is
// acknowledged.
package com.android.billingclient.api

import billing.BillingResults

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (params.purchaseToken in reportedTokens) BillingResults.OK else BillingResults.DISCONNECTED
