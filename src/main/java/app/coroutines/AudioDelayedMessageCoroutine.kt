package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment
import kotlinx.coroutines.delay

suspend fun AudioDelayedMessageCoroutine(audioFragment: AudioFragment) {
    // Waits 250 ms first; cancellation during the delay skips the following call. Then the
    // audio opens in the viewer, as without an ad.
    delay(250L)
    X2.a_2.f(audioFragment).l(R.id.action_audioFragment_to_mediaViewFragment, null, null)
}
