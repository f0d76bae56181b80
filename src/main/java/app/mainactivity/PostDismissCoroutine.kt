package app.mainactivity

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The premium dialog was closed: the notification-access flow it held back runs now. */
class PostDismissCoroutine(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.requestNotificationAccess()
    }
}
