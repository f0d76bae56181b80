package notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** NotificationManagerCompat (from(context)) under another name. */
class NotificationPoster(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    @SuppressLint("MissingPermission")
    fun notify(id: Int, notification: Notification) = manager.notify(id, notification)
}
