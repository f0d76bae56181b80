package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment

/**
 * Collects the video view model's items into VideoFragment.
 */
internal suspend fun VideoFragment.VideoCollectCoroutine() {
    // Does not return while the flow is active, so launch it separately.
    videoViewModel.state.collect(FragmentStateCollector(this, 6))
}
