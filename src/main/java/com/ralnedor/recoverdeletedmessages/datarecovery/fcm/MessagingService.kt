/*
 * Turns incoming push messages into a single system notification. On API 26 and later, a channel
 * is configured through ChannelFactory and registered before anything is built. A message with no
 * data entries takes its title and body from the notification payload. A message with data entries
 * reads "title" and "body" and tries to download a picture from the "data" address. In both
 * branches the body becomes the address that a tap opens. Posting is skipped on Android 13 and
 * later unless the notification permission is granted.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import channels.ChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class MessagingService : FirebaseMessagingService() {
    /**
     * The picture of the message being shown: only the data branch downloads one.
     */
    var largeIcon: Bitmap? = null
    override fun onMessageReceived(message: RemoteMessage) {
        // Cleared first so a picture downloaded for an earlier message never reaches the
        // notification-payload branch, which passes largeIcon to its big picture style.
        largeIcon = null
        var title: String?
        var body: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channels only exist from API 26, so older devices skip this. The channel is rebuilt
            // and registered again on every message.
            val channel = ChannelFactory.createChannel()

            ChannelFactory.setLightColor(channel)

            ChannelFactory.enableLights(channel)

            ChannelFactory.setVibrationPattern(channel)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }

        lateinit var notification: Notification
        // The branch is chosen only by whether the data map is empty. A message with any data key
        // takes the data branch, even if it also carries notification parameters.
        if (message.data.isEmpty()) {
            // RemoteMessage builds the notification from the raw bundle when it carries
            // notification parameters. Otherwise nothing is posted.
            val pushNotification = message.notification
            if (pushNotification != null) {
                title = pushNotification.title as String?
                body = pushNotification.body as String?
                val resultIntent = Intent(Intent.ACTION_VIEW)
                // The body text is parsed as the URI the tap opens. A null body leaves the intent
                // without data.
                resultIntent.data = body?.let { Uri.parse(it) }
                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // FLAG_IMMUTABLE sets the mutability flag that API 31 and later require on every
                // PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val builder = NotificationCompat.Builder(this, "recovery_channel_id")

                builder.setContentTitle(title)
                builder.setContentText(body)
                // small icon resource of the app
                builder.setSmallIcon(R.mipmap.ic_notification)

                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(largeIcon)

                builder.setStyle(bigPictureStyle)
                builder.setContentIntent(pendingIntent)

                notification = builder.build()
                val notificationManager = NotificationManagerCompat.from(this)
                // Below API 33 there is no runtime notification permission. On 33 and later a
                // denied permission drops the notification without any error.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The fixed id 1 means each new notification replaces the one already shown.
                    notificationManager.notify(1, notification)
                }
            }
        } else {
            val data = message.data
            if (data != null) {
                val resultIntent = Intent(Intent.ACTION_VIEW)
                resultIntent.data = (data.getOrDefault("body", null) as String?)?.let { Uri.parse(it) }
                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                // Every failure leaves largeIcon null, and the notification is still posted
                // without a picture. A missing "data" key makes URL(null) throw, and a non-HTTP
                // address fails the cast. Network errors are caught here too. A stream that cannot
                // be decoded makes decodeStream return null.
                try {
                    val mURL = URL(data.getOrDefault("data", null) as String?)
                    val conn: HttpURLConnection = mURL.openConnection() as HttpURLConnection
                    conn.setDoInput(true)
                    conn.connect()
                    val input: InputStream = conn.getInputStream()
                    // use closes the stream even if decoding throws.
                    largeIcon = input.use { BitmapFactory.decodeStream(it) }
                    conn.disconnect()
                } catch (e: Exception) {
                    largeIcon = null
                }

                val builder = NotificationCompat.Builder(this, "recovery_channel_id")

                // A missing "title" or "body" key gives a null title or text rather than failing.
                builder.setContentTitle(data.getOrDefault("title", null) as CharSequence?)
                builder.setContentText(data.getOrDefault("body", null) as CharSequence?)
                // small icon resource of the app
                builder.setSmallIcon(R.mipmap.ic_notification)
                // The same bitmap serves as both the large icon and the big picture. When it is
                // null, both are left empty.
                builder.setLargeIcon(largeIcon)
                // Auto-cancel removes the notification once it is tapped. Only this branch sets
                // it.
                builder.setAutoCancel(true)


                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(largeIcon)

                builder.setStyle(bigPictureStyle)
                builder.setContentIntent(pendingIntent)

                notification = builder.build()
                val notificationManager = NotificationManagerCompat.from(this)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager.notify(1, notification)
                }
            }
        }

    }

    /**
     * A refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.d("Token", token)
    }
}
