package callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

/** The drawer opens only on the home destination; elsewhere it stays locked closed. */
class DestinationChangeHandler(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.setDrawerLocked(destination.id != 2131296637)
    }
}
