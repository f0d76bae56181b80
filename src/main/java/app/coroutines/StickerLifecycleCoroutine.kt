package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment

/**
 * Runs StickerFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun StickerFragment.StickerLifecycleCoroutine() {
    // viewLifecycleOwner is only available between onCreateView and onDestroyView.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { StickerCollectCoroutine() }
}
