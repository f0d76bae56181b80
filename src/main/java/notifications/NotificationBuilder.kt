package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under another name, with its fields written as properties:
 * contentTitle/contentText/contentIntent set what setContentTitle/setContentText/setContentIntent
 * set; setFlag(FLAG_AUTO_CANCEL, on) = setAutoCancel(on).
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @set:JvmName("assignContentTitle")
    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    @set:JvmName("assignContentText")
    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    @set:JvmName("assignContentIntent")
    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    fun setFlag(mask: Int, value: Boolean) {
        when (mask) {
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
        }
    }

    companion object {
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            NotificationCompat.Builder.limitCharSequenceLength(text)
    }
}
