package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment

/**
 * Collects the sticker view model's items into StickerFragment.
 */
internal suspend fun StickerFragment.StickerCollectCoroutine() {
    // Suspends for as long as items keeps emitting or until cancelled.
    stickerViewModel.state.collect(FragmentStateCollector(this, 5))
}
