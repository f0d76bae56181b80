package app.ads

import android.widget.FrameLayout
import app.dialog.ContentFadeInListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Waits for the inline banner: if neither load nor failure was reported within the wait, the
 * dialog content is shown without the ad.
 */
fun AdLoadCoroutine(
    loadAction: Ref.BooleanRef,
    contentFadeInListener: ContentFadeInListener,
    adContainer: FrameLayout?
): suspend CoroutineScope.() -> Unit = {
    delay(AD_WAIT_MS)
    if (!loadAction.element) {
        loadAction.element = true
        contentFadeInListener.invoke(false)
    }
}

private const val AD_WAIT_MS = 8000L
