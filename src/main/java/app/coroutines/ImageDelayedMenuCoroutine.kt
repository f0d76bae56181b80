package app.coroutines

import androidx.navigation.fragment.findNavController
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment

/**
 * After a short delay, navigates on from the image pager destination if it is still current.
 */
internal suspend fun ImageFragment.ImageDelayedMenuCoroutine() {
    kotlinx.coroutines.delay(250)
    // Rechecked after the delay so a duplicate or late call does not navigate away from a
    // different screen.
    if (findNavController().currentDestination?.id == R.id.imagePagerFragment) {
        findNavController().navigate(R.id.imageDetailFragment, null, null)
    }
}
