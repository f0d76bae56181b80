/*
 * Restores subscriptions once the billing client has connected. When setup succeeds and restore is
 * set, the activity's billing client is asked for the user's subscription purchases. Each returned
 * purchase is then launched on the activity's lifecycle scope through PurchaseHandlerCoroutine.
 */
package billing

import app.mainactivity.PurchaseHandlerCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Billing connection result. A connection grants nothing: with restore set, the user's
 * subscriptions are queried and each one goes through the purchase handler like a new purchase.
 */
class BillingConnectionCallback(private val activity: MainActivity, private val restore: Boolean) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup and a connection made without restore both stop here, so no query is
        // sent.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || !restore) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // The activity's billingClient is read when this callback runs; if it is null at that
        // moment, the safe call skips the query.
        activity.billingClient?.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            for (purchase in purchases) {
                // Each purchase gets its own coroutine on Dispatchers.IO, bound to the activity's
                // lifecycle, so it is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO, block = PurchaseHandlerCoroutine(activity, purchase, null))
            }
        }
    }

    /**
     * A dropped connection is not retried here.
     */
    override fun onBillingServiceDisconnected() {
    }
}
