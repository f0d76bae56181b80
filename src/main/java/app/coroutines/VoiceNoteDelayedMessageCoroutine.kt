package app.coroutines

import androidx.navigation.fragment.NavHostFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment
import kotlinx.coroutines.delay

suspend fun VoiceNoteDelayedMessageCoroutine(fragment: VoiceNoteFragment) {
    // Same 250 ms wait as the audio variant; cancellation skips the call. Then the voice note
    // opens in the viewer, as without an ad.
    delay(250L)
    NavHostFragment.findNavController(fragment).navigate(R.id.action_voiceNoteFragment_to_mediaViewFragment, null, null)
}
