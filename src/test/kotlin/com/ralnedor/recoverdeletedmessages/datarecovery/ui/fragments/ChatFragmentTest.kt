/*
 * Feeds messenger notifications through NotificationReceiver into the database and opens
 * MainActivity on its chat list, then checks the list's order, empty state, swipe delete, row tap
 * and interstitial counting. Data goes from receive, which posts StatusBarNotifications and waits
 * for the receiver's coroutines, to chatList, which sets static ad and splash state so the main
 * screen opens without an ad and then taps through to the list. Screen updates from the database
 * arrive off the main thread, so tests poll with until, and closeDb after each test drops the
 * database singleton.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.Notification
import android.graphics.Bitmap
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUnitIds
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import com.ralnedor.recoverdeletedmessages.datarecovery.service.NotificationReceiver
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Chats saved the way the notification listener saves them, and the main screen that shows them. */
internal object ChatScreens {
    /**
     * A getter, read on every use, so it yields the current test's application rather than one
     * captured when the object was first touched.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The messenger's notifications as they come (a burst, as when the phone comes online), one id per chat. */
    fun receive(vararg notes: Pair<String, String>, from: Long = 1000) {
        val receiver = Robolectric.buildService(NotificationReceiver::class.java).create().get()
        // Example: receive("Ann" to "Hi", "Bob" to "Hello") posts Ann at time 1000 and Bob at
        // 2000, each with its title's hashCode as the notification id.
        notes.forEachIndexed { i, (title, text) ->
            val notification = Notification.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text).setLargeIcon(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build()
            // The same package is given as both package and op package; the last argument is the
            // post time that orders chats and messages.
            receiver.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", title.hashCode(), null, 0, 0,
                notification, Process.myUserHandle(), null, from + 1000L * i))
        }
        // Joining every child job of the receiver's scope blocks until each save has finished, so
        // later reads see the rows; jobs started after toList() takes its snapshot are not waited
        // for.
        runBlocking { receiver.scope.coroutineContext.job.children.toList().forEach { it.join() } }
    }

    /** The main screen of a later start, on its chat list (card 1 with notification access). */
    fun chatList(): MainActivity {
        // With isStarting false and no interstitial loaded, MainActivity opens as on a later
        // start; a clickCount of 1 keeps the first card tap from showing an ad.
        SplashActivity.isStarting = false
        AdUnitIds.interstitialAd = null
        AdUnitIds.clickCount = 1
        // Listing this package in enabled_notification_listeners makes the app see notification
        // access as on, and granting POST_NOTIFICATIONS keeps a permission prompt out of the way.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/x")
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first idle lets the home destination settle before the tap; the second lets
        // navigation to the list finish.
        idle()
        activity.findViewById<View>(2131296481).performClick()
        idle()
        return activity
    }

    /**
     * Advances the main looper one virtual second, running posted UI work.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for the database's background work to reach the screen. */
    fun until(check: () -> Boolean) {
        // Up to 50 rounds, each sleeping 50 ms of real time for background threads and then idling
        // the looper, about 2.5 s in all; the final check fails the test with "timed out".
        repeat(50) { if (check()) return; Thread.sleep(50); idle() }
        assertTrue("timed out", check())
    }

    /**
     * The cast is unchecked: if T does not match the nav host's primary fragment, the
     * ClassCastException is raised where the caller uses the result.
     */
    fun <T> shown(activity: MainActivity): T {
        @Suppress("UNCHECKED_CAST")
        return (activity.supportFragmentManager.findFragmentById(2131296773) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T
    }

    fun closeDb() {
        // Closing first releases the open database; nulling the reference keeps the next test from
        // being handed this closed instance.
        WhatsAppRecoveryDb.instance?.close()
        WhatsAppRecoveryDb.instance = null
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    @After
    fun closeDb() = ChatScreens.closeDb()

    /**
     * Reads the name text of each visible row, top to bottom.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(2131297005).text.toString() }

    private fun listWithAnnAndBob(): Pair<MainActivity, RecyclerView> {
        ChatScreens.receive("Ann" to "Hi", "Bob" to "Hello")
        val activity = ChatScreens.chatList()
        val list = activity.findViewById<RecyclerView>(2131296638)
        ChatScreens.until { list.childCount == 2 }
        return activity to list
    }

    @Test
    fun chatsAreListedNewestFirstWithTheDrawerLockedAndTheMediaObserverStarted() {
        val (activity, list) = listWithAnnAndBob()
        // Newest first: Bob's note at 2000 sorts above Ann's at 1000, so row 0 also shows Bob's
        // "Hello".
        assertEquals(listOf("Bob", "Ann"), rows(list))
        assertEquals("Hello", list.getChildAt(0).findViewById<TextView>(2131296722).text.toString())
        // The drawer is locked closed while the chat list shows; popping back to home must unlock
        // it again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.mainBinding.drawerLayout.getDrawerLockMode(GravityCompat.START))
        // the list's "show_now" broadcast
        assertEquals(MediaObserverService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)

        activity.navController.popBackStack()
        ChatScreens.idle()
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.mainBinding.drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun withNoChatsTheListSaysSo() {
        val activity = ChatScreens.chatList()
        val noChats = activity.findViewById<View>(2131296787)
        ChatScreens.until { noChats.isShown }
        assertFalse(activity.findViewById<View>(2131296638).isShown)
    }

    @Test
    fun swipingARowDeletesItsChat() {
        val (activity, list) = listWithAnnAndBob()
        // ItemTouchHelper attaches itself as an item decoration, so it is found among them;
        // single() fails if there is none or more than one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper exposes no getter for its callback, so the private field is read to call
        // onSwiped without a drag gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback

        // Position 0 is Bob, the newest chat, so both Bob's row and his database entry must go
        // while Ann stays.
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        ChatScreens.until { list.childCount == 1 }
        assertEquals(listOf("Ann"), rows(list))
        assertNull(runBlocking { DatabaseProvider.getDatabase(activity).chatDao().getChatByName("Bob") })
    }

    @Test
    fun tappingARowOpensThatChat() {
        val (activity, list) = listWithAnnAndBob()
        // Child 1 is Ann, the older chat, so the detail screen must get "Ann" as its name
        // argument.
        list.getChildAt(1).performClick()
        ChatScreens.idle()
        assertEquals(R.id.chatDetailFragment, activity.navController.currentDestination!!.id)
        assertEquals("Ann", activity.navController.currentBackStackEntry!!.arguments!!.getString("name"))
    }

    @Test
    fun everyThirdRowTapShowsTheInterstitialAndThenOpensTheChat() {
        val (activity, list) = listWithAnnAndBob()
        // clickCount 3 with an ad loaded is the case where the tap shows the ad; afterwards the
        // counter must be back at 1 and navigation must still open the tapped row, child 0, Bob.
        AdUnitIds.clickCount = 3
        AdUnitIds.interstitialAd = InterstitialAd()
        list.getChildAt(0).performClick()
        ChatScreens.idle()
        assertNull(AdUnitIds.interstitialAd) // shown, then dismissed
        assertEquals(1, AdUnitIds.clickCount)
        assertEquals("Bob", activity.navController.currentBackStackEntry!!.arguments!!.getString("name"))
    }
}
