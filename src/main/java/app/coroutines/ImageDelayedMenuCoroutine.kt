package app.coroutines

import androidx.navigation.fragment.findNavController
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment

/**
 * After a short delay, opens the image in the viewer if the image list is still current, as
 * without an ad.
 */
internal suspend fun ImageFragment.ImageDelayedMenuCoroutine() {
    kotlinx.coroutines.delay(250)
    // Rechecked after the delay so a duplicate or late call does not navigate away from a
    // different screen.
    if (findNavController().currentDestination?.id == R.id.photosFragment) {
        findNavController().navigate(R.id.action_photosFragment_to_mediaViewFragment, null, null)
    }
}
