package app.mainactivity

import com.android.billingclient.api.Purchase
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A purchase reported by billing: only a completed one is acknowledged (which grants premium). */
class PurchaseHandlerCoroutine(
    private val activity: MainActivity,
    private val purchase: Purchase,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            activity.acknowledgePurchase(purchase)
        }
    }
}
