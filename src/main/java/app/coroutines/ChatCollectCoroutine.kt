/*
 * Collects the chat view model's state with FragmentStateCollector(fragment, 1), suspending while
 * it collects.
 */
package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment

suspend fun chatCollect(fragment: ChatFragment) {
    fragment.chatViewModel.state.collect(FragmentStateCollector(fragment, 1))
}
