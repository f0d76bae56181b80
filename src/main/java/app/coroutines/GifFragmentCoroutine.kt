package app.coroutines

import androidx.lifecycle.k
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment

/**
 * Runs GifFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun GifFragment.GifFragmentCoroutine() {
    // Must run while the view exists, because viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.k { gifCollect(this@GifFragmentCoroutine) }
}
