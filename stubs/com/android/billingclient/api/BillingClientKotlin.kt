// Stand-in for billing-ktx's suspend acknowledgePurchase. The stand-in billing is never connected, so the answer is
// "service disconnected", as the library's is then.
package com.android.billingclient.api

import billing.BillingResults

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = BillingResults.DISCONNECTED
