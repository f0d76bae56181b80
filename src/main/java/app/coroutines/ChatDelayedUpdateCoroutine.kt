/*
 * Waits 250 ms, then calls ChatFragment.navigateToChat on the fragment.
 */
package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment
import kotlinx.coroutines.delay

suspend fun chatDelayedUpdate(fragment: ChatFragment) {
    delay(250)
    ChatFragment.navigateToChat(fragment)
}
