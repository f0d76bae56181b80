/*
 * Hands RemoteMessage bundles straight to MessagingService.onMessageReceived and reads back the
 * one notification posted, through the shadow NotificationManager. Each test first grants the
 * permission to post notifications. The title and body keys must become the notification's title
 * and text. A data key holding an address must make the service download the picture there and set
 * it as the large icon. A notification-style payload given only a title must still be posted with
 * that title.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The service is built and created once per test instance, and the same object receives every
     * message in that test.
     */
    private val service = Robolectric.buildService(MessagingService::class.java).create().get()

    private fun posted(): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test when no notification or more than one has been posted.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun pushedMessageWithTitleAndBodyPostsANotification() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Recover your chats")
            putString("body", "Deleted messages are kept")
        }))
        val extras = posted().extras
        assertEquals("Recover your chats", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Deleted messages are kept", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun pictureIsFetchedFromTheAddressTheMessageNames() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A 4×4 ARGB bitmap is compressed to PNG in memory; these bytes are what the local server
        // returns.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system pick a free port, read back from server.address to build the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler sends status 200 with the exact length of the PNG, then closes the body
        // after writing it.
        server.createContext("/picture.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        // The server is stopped in finally even if the call throws, and the assertion comes after
        // the stop. So the picture must already have been fetched while onMessageReceived ran.
        try {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("title", "New look")
                putString("body", "See what changed")
                putString("data", "http://127.0.0.1:${server.address.port}/picture.png")
            }))
        } finally {
            server.stop(0)
        }
        assertNotNull(posted().getLargeIcon())
    }

    @Test
    fun notificationPayloadWithoutBodyIsPostedWithItsTitle() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n keys give the notification form of the payload, here with a title and no
            // body.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Only a title")
        }))
        assertEquals("Only a title", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
