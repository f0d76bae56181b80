/*
 * Turns a product-details answer into a purchase sheet. A failed query is logged by its response
 * code. Otherwise, when a single product was asked for, the first product's first subscription
 * offer is wrapped into BillingFlowParams and launched on the UI thread.
 */
package callbacks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

/**
 * Product details arrived: for a single product, the purchase sheet of its first offer opens.
 * The purchase itself is reported to the activity's PurchasesUpdatedListener.
 */
class ProductDetailsHandler(private val activity: MainActivity, private val singleProduct: Boolean) :
    ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // A non-OK response is logged and ends the handling, whatever singleProduct is.
            MainActivity.logBillingError(billingResult.responseCode)
            return
        }
        if (!singleProduct) return
        // An empty list, or a product whose subscriptionOfferDetails is null or empty, ends
        // silently and opens no sheet.
        val details = productDetailsList.firstOrNull() ?: return
        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        // The response can arrive off the main thread, so the launch is posted to the UI thread; a
        // null billingClient at that point skips it.
        activity.runOnUiThread { activity.billingClient?.launchBillingFlow(activity, flowParams) }
    }
}
