package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment

/**
 * Runs GifFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun GifFragment.GifFragmentCoroutine() {
    // Must run while the view exists, because viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { gifCollect(this@GifFragmentCoroutine) }
}
