/*
 * Checks MainActivity's home destination: what each card and menu item starts, the notification
 * access prompt, the folder picker result, interstitial counting, the native ad and the media
 * observer start. home sets static ad and splash state, optionally marks notification access as
 * on, builds the activity and clears its recorded activity starts, so each check sees only what
 * the test's own click started. click and idle advance the main looper two virtual seconds after
 * each tap so navigation and dialogs settle before assertions.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import app.ads.AdUnitIds
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.OnBoardingsActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("myPref", 0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The main screen as a later start opens it, on its home destination. */
    private fun home(listenerEnabled: Boolean = true, nativeId: String = ""): MainActivity {
        SplashActivity.isStarting = false
        AdUnitIds.interstitialAd = null
        AdUnitIds.clickCount = 1
        AdUnitIds.homeNativeId = nativeId
        // Only when listenerEnabled; without this entry the chat card is expected to show the
        // access prompt instead of navigating.
        if (listenerEnabled) Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/x")
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Start-up may record activity starts of its own; clearing them leaves nextStartedActivity
        // to the test's click. Started services are not cleared.
        shadowOf(activity).clearNextStartedActivities()
        return activity
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The !! fails the test if no destination has been reached.
     */
    private fun destination(activity: MainActivity) = activity.navController.currentDestination!!.id

    @Test
    fun chatCardWithNotificationAccessOpensTheChatList() {
        val activity = home()
        assertEquals(R.id.home_fragment, destination(activity))
        click(activity, 2131296481)
        assertEquals(R.id.chatFragment, destination(activity))
    }

    @Test
    fun chatCardWithoutNotificationAccessAsksForItAndAllowOpensTheListenerSettings() {
        val activity = home(listenerEnabled = false)
        click(activity, 2131296481)
        assertEquals(R.id.home_fragment, destination(activity))
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)

        // The positive button must start the notification listener settings screen, seen as the
        // next started activity.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.action)
    }

    @Test
    fun mediaCardAsksForTheMediaFolderAndSavesThePickedOne() {
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Android/media/com.whatsapp/WhatsApp/Media").mkdirs()
        // The media folder exists on disk and a primary, emulated, mounted volume is registered
        // with StorageManager, so the card's storage lookups find a volume to build the picker
        // request from.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", storage, "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build())
        val activity = home()
        click(activity, 2131296717)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

        // A tree URI on the primary volume for the same folder; %3A and %2F are the encoded ':'
        // and '/' of "primary:Android/media/...".
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia")
        // Hands the picker's result back as the system would; the tree URI string must end up
        // stored under "myuri".
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        assertEquals(tree.toString(), prefs.getString("myuri", null))
    }

    @Test
    fun moreAppsAndShareCardsStartTheirIntents() {
        val activity = home()
        click(activity, 2131296740)
        // Only the scheme is checked, so the market link's other parts are not pinned by this
        // test.
        assertEquals("market", shadowOf(activity).nextStartedActivity.data!!.scheme)

        click(activity, 2131296910)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text must contain the store link built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun menuOpensTheInstructionsAndThePremiumDialog() {
        val activity = home()
        shadowOf(activity).clickMenuItem(R.id.main_premium_btn)
        idle()
        assertTrue(activity.getLoadingDialog().isShowing)

        shadowOf(activity).clickMenuItem(R.id.menu_instruction)
        val onboarding = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingsActivity::class.java.name, onboarding.component!!.className)
        // This extra is what OnBoardingsActivityTest uses to take its from-home path.
        assertEquals("homeFragment", onboarding.getStringExtra("home"))
    }

    @Test
    fun everyThirdCardClickShowsTheInterstitialAndThenGoesOnToTheChatList() {
        val activity = home()
        // With clickCount at 1 and then 2, each click with an ad loaded only navigates and raises
        // the count; popping back returns to home for the next click, so the count reads 3 before
        // the third.
        repeat(2) {
            AdUnitIds.interstitialAd = InterstitialAd()
            click(activity, 2131296481)
            activity.navController.popBackStack()
            idle()
        }
        assertEquals(3, AdUnitIds.clickCount)
        AdUnitIds.interstitialAd = InterstitialAd()
        click(activity, 2131296481)
        assertNull(AdUnitIds.interstitialAd) // shown and dismissed
        // The third click shows the ad, resets the counter to 1 and still goes on to the chat
        // list.
        assertEquals(1, AdUnitIds.clickCount)
        assertEquals(R.id.chatFragment, destination(activity))
    }

    @Test
    fun homeShowsItsNativeAdUnlessPremium() {
        val activity = home(nativeId = "home-native")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.native_container).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.ad_loading_text).visibility) // the ad took its place

        // With "premium" true, a second home screen must hide the native container even though a
        // native id is set.
        prefs.edit().putBoolean("premium", true).commit()
        val premium = home(nativeId = "home-native")
        assertEquals(View.GONE, premium.findViewById<View>(R.id.native_container).visibility)
    }

    @Test
    fun resumeWithASavedFolderStartsTheMediaObserver() {
        // A saved "myuri" is expected to make the activity start MediaObserverService, which is
        // recorded on the application rather than the activity.
        prefs.edit().putString("myuri", "content://tree/Media").commit()
        val activity = home()
        val service = shadowOf(app).nextStartedService
        assertEquals("com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService", service.component!!.className)
    }
}
