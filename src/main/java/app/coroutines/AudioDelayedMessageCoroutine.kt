package app.coroutines

import androidx.navigation.fragment.NavHostFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment
import kotlinx.coroutines.delay

suspend fun AudioDelayedMessageCoroutine(audioFragment: AudioFragment) {
    // Waits 250 ms first; cancellation during the delay skips the following call. Then the
    // audio opens in the viewer, as without an ad.
    delay(250L)
    NavHostFragment.findNavController(audioFragment).navigate(R.id.action_audioFragment_to_mediaViewFragment, null, null)
}
