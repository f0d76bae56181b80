package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

/** A list screen was shown ("show_now"): make sure the media observer runs. */
class ShowNowReceiver(private val activity: MainActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.startMediaObserverService()
    }
}
