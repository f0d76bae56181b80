/*
 * Runs documentCollect while the fragment's view lifecycle is at least STARTED, cancelling it on
 * stop and restarting it on each start.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment

suspend fun documentLifecycle(fragment: DocumentFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        documentCollect(fragment)
    }
}
