package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the held app-open ad over the current activity. */
class AppOpenShowCoroutine(private val manager: AppOpenAdManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = manager.currentActivity ?: return
        manager.appOpenAd?.show(activity)
    }
}
