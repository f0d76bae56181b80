package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment

/**
 * Runs ImageFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun ImageFragment.ImageLifecycleCoroutine() {
    // Call only while the view exists, since viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ImageCollectCoroutine() }
}
