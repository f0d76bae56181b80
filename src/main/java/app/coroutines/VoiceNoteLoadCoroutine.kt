package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment

suspend fun VoiceNoteLoadCoroutine(fragment: VoiceNoteFragment) {
    // Call only while the fragment has a view; viewLifecycleOwner throws otherwise.
    androidx.lifecycle.W_2.k(
        fragment.viewLifecycleOwner
    ) {
        VoiceNoteCollectCoroutine(fragment)
    }
}
