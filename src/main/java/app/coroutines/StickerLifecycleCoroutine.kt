package app.coroutines

import androidx.lifecycle.k
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment

/**
 * Runs StickerFragment's collect coroutine on its view lifecycle owner.
 */
internal suspend fun StickerFragment.StickerLifecycleCoroutine() {
    // viewLifecycleOwner is only available between onCreateView and onDestroyView.
    viewLifecycleOwner.k { StickerCollectCoroutine() }
}
