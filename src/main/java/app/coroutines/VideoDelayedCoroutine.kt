package app.coroutines

import androidx.navigation.fragment.findNavController
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment

/**
 * Opens the video in the viewer after a short delay, as without an ad.
 */
internal suspend fun VideoFragment.VideoDelayedCoroutine() {
    // Runs 250 ms later, and cancelling first means no navigation happens.
    kotlinx.coroutines.delay(250)
    findNavController().navigate(R.id.action_videoFragment_to_mediaViewFragment, null, null)
}
