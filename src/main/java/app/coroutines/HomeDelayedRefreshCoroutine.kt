package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment

/**
 * Refreshes HomeFragment after a short delay.
 */
internal suspend fun HomeFragment.HomeDelayedRefreshCoroutine() {
    // Cancelling the coroutine within 250 ms means refresh() never runs.
    kotlinx.coroutines.delay(250)
    refresh()
}
