package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment

/**
 * Updates HomeFragment after a short delay.
 */
internal suspend fun HomeFragment.HomeDelayedUpdateCoroutine() {
    // If this coroutine is cancelled during the wait, update() is skipped.
    kotlinx.coroutines.delay(250)
    update()
}
