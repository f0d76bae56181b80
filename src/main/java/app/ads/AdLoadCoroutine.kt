package app.ads

import android.widget.FrameLayout
import app.dialog.ContentFadeInListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.OnceFlag

/**
 * Waits for the inline banner: if neither load nor failure was reported within the wait, the
 * dialog content is shown without the ad.
 */
fun AdLoadCoroutine(
    loadAction: OnceFlag,
    contentFadeInListener: ContentFadeInListener,
    adContainer: FrameLayout?
): suspend CoroutineScope.() -> Unit = {
    delay(AD_WAIT_MS)
    if (!loadAction.done) {
        loadAction.done = true
        contentFadeInListener.invoke(false)
    }
}

private const val AD_WAIT_MS = 8000L
