package callbacks

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

/**
 * The drawer opens only on the home destination; elsewhere it stays locked closed. The media tab strip shows only
 * on the seven media lists, which set up its taps; elsewhere its taps would go to a list that is gone.
 */
class DestinationChangeHandler(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.setDrawerLocked(destination.id != R.id.home_fragment)
        activity.mainBinding.mediaTabs.scrollView.visibility = if (destination.id in mediaLists) View.VISIBLE else View.GONE
    }

    private val mediaLists = setOf(R.id.photosFragment, R.id.videoFragment, R.id.audioFragment, R.id.voiceNoteFragment,
        R.id.documentFragment, R.id.stickerFragment, R.id.gifFragment)
}
