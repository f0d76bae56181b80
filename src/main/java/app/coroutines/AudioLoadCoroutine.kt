package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment

/**
 * Call only while the fragment has a view; viewLifecycleOwner throws otherwise.
 */
suspend fun AudioLoadCoroutine(audioFragment: AudioFragment) {
    androidx.lifecycle.W_2.k(
        audioFragment.viewLifecycleOwner
    ) {
        audioFragment.AudioCollectCoroutine()
    }
}
