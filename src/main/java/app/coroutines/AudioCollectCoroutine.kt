package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment

/**
 * Collects the audio view model's items into AudioFragment.
 */
internal suspend fun AudioFragment.AudioCollectCoroutine() {
    // collect keeps suspending here until the flow completes or is cancelled.
    audioViewModel.state.collect(FragmentStateCollector(this, 0))
}
