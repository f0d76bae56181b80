/*
 * Collects the GIF view model's state with FragmentStateCollector(fragment, 3), suspending while
 * it collects.
 */
package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment

suspend fun gifCollect(fragment: GifFragment) {
    fragment.gifViewModel.state.collect(FragmentStateCollector(fragment, 3))
}
