/*
 * Runs the fragment's AudioCollectCoroutine while its view is STARTED, cancelling on stop and
 * rerunning on each start.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment

suspend fun AudioLoadCoroutine(audioFragment: AudioFragment) {
    audioFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        audioFragment.AudioCollectCoroutine()
    }
}
