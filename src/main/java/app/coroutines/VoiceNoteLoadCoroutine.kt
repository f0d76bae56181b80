/*
 * Collects voice-note state only while the fragment's view is STARTED, restarting collection each
 * time it starts again.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment

suspend fun VoiceNoteLoadCoroutine(fragment: VoiceNoteFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VoiceNoteCollectCoroutine(fragment)
    }
}
