/*
 * Routes a view click to one of several actions chosen by actionType, casting target and payload
 * to the types that action expects. The actions run a Snackbar's action, forward chat and media
 * items to adapter listeners, close the app from a dialog, or report a view's selected state. The
 * default action opens the system notification-listener settings. If actionType is paired with the
 * wrong target or payload, the click fails with ClassCastException.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import app.ads.AppOpenAdManager
import app.dialogs.AdDialogBuilder
import app.ui.fragments.ChatListAdapter
import app.ui.fragments.MediaListAdapter
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video
import com.ralnedor.recoverdeletedmessages.datarecovery.service.NotificationReceiver
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

class ViewClickListener(
    val target: Any,
    val actionType: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val owner: Snackbar = target as Snackbar
                (payload as View.OnClickListener).onClick(v)
                owner.dismiss()
            }
            1 -> {
                val adapter = target as ChatListAdapter
                adapter.onChatClickListener?.invoke(payload as Chat)
            }
            2 -> {
                val adapter = target as MediaListAdapter
                // GIF and sticker saves (2 and 4) pass only the file path. Image and video saves
                // (3 and 5) pass the whole entity to the same listener.
                adapter.onSaveListener?.invoke((payload as Gif).path)
            }
            3 -> {
                val adapter = target as MediaListAdapter
                adapter.onSaveListener?.invoke(payload as Image)
            }
            4 -> {
                val adapter = target as MediaListAdapter
                adapter.onSaveListener?.invoke((payload as Sticker).path)
            }
            5 -> {
                val adapter = target as MediaListAdapter
                adapter.onSaveListener?.invoke(payload as Video)
            }
            6 -> {
                val builder = payload as AdDialogBuilder
                val dialog = target as Dialog
                // The dialog is dismissed before finishAndRemoveTask ends the activity and removes
                // its task from recents.
                dialog.dismiss()
                (builder.context as AppCompatActivity).finishAndRemoveTask()
            }
            7 -> {
                val callback = target as (Boolean) -> Unit
                // A null payload reports false, the same as an unselected view.
                val view = payload as View?
                callback.invoke(view != null && view.isSelected)
            }
            else -> {
                val dialog = target as Dialog
                val activity = payload as Context
                // The shared showOnResume flag is cleared before the app goes to the settings
                // screen.
                AppOpenAdManager.showOnResume = false
                dialog.dismiss()
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                // Builds the package/class form of the NotificationReceiver component name.
                val cn = activity.packageName + "/" + NotificationReceiver::class.java.getName()
                intent.putExtra(":settings:fragment_args_key", cn)
                val bundle = Bundle()
                bundle.putString(":settings:fragment_args_key", cn)
                intent.putExtra(":settings:show_fragment_args", bundle)
                // Any exception here is swallowed and the click does nothing more, for example
                // when no settings screen exists or the payload is not a MainActivity. A result
                // comes back under request code 2.
                try {
                    (activity as MainActivity).startActivityForResult(intent, 2)
                } catch (e: Exception) {
                    // no action
                }
            }
        }
    }
}
