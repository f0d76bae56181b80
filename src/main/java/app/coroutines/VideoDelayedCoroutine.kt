package app.coroutines

import androidx.navigation.fragment.findNavController
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment

/**
 * Navigates to the video player after a short delay.
 */
internal suspend fun VideoFragment.VideoDelayedCoroutine() {
    // Runs 250 ms later, and cancelling first means no navigation happens.
    kotlinx.coroutines.delay(250)
    findNavController().navigate(R.id.videoPlayerFragment, null, null)
}
