package callbacks

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

/** Posted from onResume once storage access and a media folder are in place: starts the media observer. */
class ResumeTask(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.startMediaObserverService()
    }
}
