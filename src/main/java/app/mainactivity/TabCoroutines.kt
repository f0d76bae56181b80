package app.mainactivity

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the interstitial of the first drawer tab item closed: open that tab. */
class OpenPrimaryTabCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigateToPrimaryTab()
    }
}

/** After the interstitial of the second drawer tab item closed: open that tab. */
class OpenTertiaryTabCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigateToTertiaryTab()
    }
}

/** After the interstitial of the third drawer tab item closed: open that tab. */
class OpenSecondaryTabCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigateToSecondaryTab()
    }
}
