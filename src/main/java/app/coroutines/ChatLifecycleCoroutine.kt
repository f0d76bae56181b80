/*
 * Runs chatCollect while the fragment's view lifecycle is at least STARTED, cancelling it on stop
 * and restarting it on start.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment

suspend fun chatLifecycle(fragment: ChatFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        chatCollect(fragment)
    }
}
