package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment

/**
 * Runs VideoFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun VideoFragment.VideoLifecycleCoroutine() {
    // Needs a live view, because viewLifecycleOwner throws when there is none.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { VideoCollectCoroutine() }
}
