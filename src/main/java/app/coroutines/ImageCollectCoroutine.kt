package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment

/**
 * Collects the image view model's items into ImageFragment.
 */
internal suspend fun ImageFragment.ImageCollectCoroutine() {
    // collect suspends until the flow ends or this coroutine is cancelled.
    imageViewModel.state.collect(FragmentStateCollector(this, 4))
}
