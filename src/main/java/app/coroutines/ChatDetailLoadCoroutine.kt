/*
 * Invokes a fresh ChatDetailCoroutine each time the fragment's view starts, cancelling it whenever
 * the view drops below STARTED.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment

suspend fun ChatDetailLoadCoroutine(fragment: ChatDetailFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ChatDetailCoroutine(fragment, null).invoke(this, null)
    }
}
