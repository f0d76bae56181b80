/*
 * Drives MainActivity: each test builds and resumes the screen, runs the paused main looper, and
 * clicks drawer items, toolbar entries and dialog views. It then checks the dialogs shown, the
 * intents started, the permission requests, the stored preferences and the navigation destination.
 * reset runs before and after every test and returns SplashActivity.isStarting and the static
 * AdUnitIds fields to their defaults, so one test's values cannot reach the next. Intents are
 * drained with started before a step, so each check sees only what that step launched.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.android.billingclient.api.Purchase
import app.ads.AdUnitIds
import com.google.android.material.R as MaterialR
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's own jobs: drawer items, options menu, notification access, exit, rate and auto start. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the myPref file in private mode (0), where the tests look for LanguageCode, premium
     * and auto start.
     */
    private val prefs = app.getSharedPreferences("myPref", 0)
    private val notifications = "android.permission.POST_NOTIFICATIONS"

    @Before
    @After
    fun reset() {
        SplashActivity.isStarting = false
        AdUnitIds.interstitialAd = null
        AdUnitIds.isLoading = false
        // clickCount goes back to 1 and every ad unit id is emptied; a test that needs an ad sets
        // its id before calling start.
        AdUnitIds.clickCount = 1
        AdUnitIds.mainInterstitialId = ""
        AdUnitIds.mainNativeId = ""
        AdUnitIds.mainInlineId = ""
    }

    /**
     * idleFor runs main-looper tasks due within the given time, so delayed posts up to ms also
     * run; 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup takes the activity through create, start and resume, and the idle then runs what those
     * steps posted.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun select(main: MainActivity, item: Int) {
        // performIdentifierAction runs the drawer item's handler as a tap would, and the 100 ms
        // idle lets the navigation or dialog it starts settle.
        main.mainBinding.navigationView.menu.performIdentifierAction(item, 0)
        idle(100)
    }

    /** Every intent the activity started since the last call, newest first. */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Fails the test unless the newest dialog is on screen.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun destination(main: MainActivity) = main.navController.currentDestination!!.id

    /**
     * Walks the view tree depth-first, giving each view before its descendants.
     */
    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun toolbarButtonOpensTheDrawer() {
        val main = start()
        val drawer = main.mainBinding.drawerLayout
        // The drawer button is taken as the one ImageButton in the toolbar with a content
        // description; single fails the test on none or several.
        views(main.mainBinding.toolbar).filterIsInstance<ImageButton>().single { it.contentDescription != null }.performClick()
        // The drawer slides open frame by frame (a frame's draw runs computeScroll).
        repeat(40) { idle(16); drawer.computeScroll() }
        // 40 frames of 16 ms give about 640 ms of animation before the check.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun languageItemShowsTheLanguageChoiceAndItsOkRestartsInTheChosenOne() {
        val main = start()
        select(main, R.id.nav_guide)
        val choice = dialog()
        // Checking rb_es and pressing btn_ok must store es under LanguageCode.
        choice.findViewById<android.widget.RadioButton>(R.id.rb_es).isChecked = true
        choice.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("es", prefs.getString("LanguageCode", null))
        // The screen starts itself again in the new language.
        assertTrue(started(main).first().filterEquals(main.intent))
        assertTrue(main.isFinishing)
    }

    @Test
    fun privacyItemShowsTheTermsWithANativeAdUnlessPremium() {
        // The native id is set before start, so it is already in place when the terms dialog is
        // built.
        AdUnitIds.mainNativeId = "native"
        val main = start()
        select(main, R.id.nav_privacy_policy)
        val terms = dialog()
        assertEquals(main.getString(R.string.terms_and_content), terms.findViewById<TextView>(R.id.textview5).text.toString())
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.ad_container).visibility)
        // A non-empty headline shows a native ad was filled into the dialog.
        assertTrue(terms.findViewById<TextView>(R.id.native_headline).text.isNotEmpty())
        terms.findViewById<View>(R.id.btnDismiss).performClick()
        assertFalse(terms.isShowing)

        // commit writes at once, so the next selection already sees premium true and the ad
        // container must be GONE.
        prefs.edit().putBoolean("premium", true).commit()
        select(main, R.id.nav_privacy_policy)
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.ad_container).visibility)
    }

    @Test
    fun shareItemSendsThePlayLink() {
        val main = start()
        // Drains the intents from startup, so single() below sees only the share intent.
        started(main)
        select(main, R.id.nav_share_apk)
        val send = started(main).single()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must contain the store details link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=" + app.packageName))
    }

    @Test
    fun moreAppsItemOpensTheStore() {
        val main = start()
        started(main)
        select(main, R.id.nav_more_apps)
        // The store is opened through a market: URI.
        assertEquals("market", started(main).single().data!!.scheme)
    }

    @Test
    fun mediaTabItemsOpenTheirScreensAndEveryThirdClickShowsTheInterstitialFirst() {
        AdUnitIds.mainInterstitialId = "interstitial"
        val main = start()
        val reached = mutableListOf<Int>()
        for (item in listOf(R.id.nav_firsttab, R.id.nav_secondtab, R.id.nav_thirdtab)) {
            // Each item starts from clickCount 1. The first two clicks navigate directly, and an
            // interstitial must be loaded by the time of the third.
            AdUnitIds.clickCount = 1
            select(main, item)
            reached += destination(main)
            main.navController.popBackStack()
            idle(100)
            select(main, item)
            main.navController.popBackStack()
            idle(100)
            // !! fails the test unless an interstitial is loaded before the third click.
            val ad = AdUnitIds.interstitialAd!!
            select(main, item)
            // The third click uses the ad, so interstitialAd is null again, and navigation still
            // lands on the destination the first click reached.
            assertNull(AdUnitIds.interstitialAd)
            assertEquals(reached.last(), destination(main))
            main.navController.popBackStack()
            // The used ad is put back, so the next item's !! check has one to find.
            AdUnitIds.interstitialAd = ad
            idle(100)
        }
        // The first and third items both lead to chatFragment, and the second leads to
        // photosFragment.
        assertEquals(listOf(R.id.chatFragment, R.id.photosFragment, R.id.chatFragment), reached)
    }

    @Test
    fun privacyOptionsItemShowsOnlyWhenConsentRequiresIt() {
        val main = start()
        val item = main.mainBinding.toolbar.menu.findItem(R.id.action_privacy_policy)
        // The stand-in consent says privacy options are not required.
        assertFalse(item.isVisible)
        // Where consent requires them, the item shows and opens the privacy popup.
        item.isVisible = true
        idle(100)
        // After idling, the now-visible item has a view in the toolbar that can be clicked.
        main.findViewById<View>(R.id.action_privacy_policy).performClick()
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.privacy_settings) != null)
    }

    @Test
    fun notificationAccessAsksThePermissionThenOpensTheListenerSettings() {
        val main = start()
        // On start, the screen asks for the notification permission by itself, as the only
        // permission in its request.
        assertEquals(notifications, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(notifications)
        val request = shadowOf(main).lastRequestedPermission
        // 0 is PERMISSION_GRANTED; the result must open the notification listener settings with
        // request code 2.
        main.onRequestPermissionsResult(request.requestCode, arrayOf(notifications), intArrayOf(0))
        idle()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.action)
        assertEquals(2, settings.requestCode)

        // This package is written into enabled_notification_listeners before the settings result
        // arrives, so the screen must show the access-enabled toast.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", app.packageName + "/x")
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(main.getString(R.string.notification_access_enabled), ShadowToast.getTextOfLatestToast())
    }

    private fun snackbarAction(main: MainActivity): TextView {
        // The 1 s idle lets the snackbar appear before its action view is searched for in the
        // decor view.
        idle(1000)
        return views(main.window.decorView).filterIsInstance<TextView>().first { it.id == MaterialR.id.snackbar_action }
    }

    @Test
    fun deniedPermissionOffersTheAppSettings() {
        val main = start()
        val request = shadowOf(main).lastRequestedPermission
        // -1 is PERMISSION_DENIED. With no rationale to show, the snackbar action must open the
        // app details settings with request code 3.
        main.onRequestPermissionsResult(request.requestCode, arrayOf(notifications), intArrayOf(-1))
        snackbarAction(main).performClick()
        val details = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.action)
        assertEquals(3, details.requestCode)
        // Back from the settings still without the permission: a snackbar offers the settings again.
        shadowOf(main).receiveResult(details.intent, Activity.RESULT_CANCELED, null)
        snackbarAction(main).performClick()
        // The second snackbar opens the app details again with the same request code 3.
        assertEquals(3, shadowOf(main).nextStartedActivityForResult.requestCode)

    }

    @Test
    fun deniedPermissionWithARationaleAsksAgain() {
        // With a rationale to show, the snackbar action must ask again, and a new request replaces
        // the first.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(notifications, true)
        val main = start()
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, arrayOf(notifications), intArrayOf(-1))
        snackbarAction(main).performClick()
        assertNotSame(request, shadowOf(main).lastRequestedPermission)
    }

    private fun exitDialog(main: MainActivity): Dialog {
        // Back is pressed on the home destination, and the dialog it must show is returned.
        main.onBackPressed()
        return dialog()
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = start()
        assertEquals(R.id.home_fragment, destination(main))
        // The raw ids are matched as they stand. Clicking this button must hide the dialog and
        // leave the activity running.
        exitDialog(main).findViewById<Button>(2131296465).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)

        started(main)
        val ask = exitDialog(main)
        // The rating of 4 is passed through the bar's listener with fromUser true; it must enable
        // the button clicked next.
        ask.findViewById<RatingBar>(2131296859).let { it.onRatingBarChangeListener.onRatingChanged(it, 4f, true) }
        ask.findViewById<Button>(2131296857).also { assertTrue(it.isEnabled) }.performClick()
        // That click must start two intents, both with the market scheme.
        assertEquals(listOf("market", "market"), started(main).map { it.data!!.scheme })

        val dialog = exitDialog(main)
        // This button must hide the dialog and finish the activity.
        dialog.findViewById<Button>(2131296577).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
    }

    private fun rate(main: MainActivity, stars: Float): Button {
        select(main, R.id.nav_rate)
        val rate = dialog()
        // The rating is set on the rateus bar, and the button returned is the dialog view with the
        // id R.id.nav_rate.
        rate.findViewById<RatingBar>(R.id.rateus).rating = stars
        return rate.findViewById(R.id.nav_rate)
    }

    @Test
    fun rateDialogSendsHighRatingsToTheStoreAndLowOnesToMail() {
        val main = start()
        // A zero rating must leave the button disabled.
        assertFalse(rate(main, 0f).isEnabled)
        started(main)
        rate(main, 4f).also { assertTrue(it.isEnabled) }.performClick()
        // 4 stars must open the store details page for this package; 2 stars must start a chooser
        // wrapping a send intent.
        assertEquals("market://details?id=" + app.packageName, started(main).single().dataString)
        rate(main, 2f).also { assertTrue(it.isEnabled) }.performClick()
        val chooser = started(main).single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }

    @Test
    fun autoStartResultOpensTheMakersScreenAndRemembersIt() {
        // With the manufacturer set and the auto-start activity registered with the package
        // manager, the prompt can resolve that screen.
        ShadowBuild.setManufacturer("Xiaomi")
        val screen = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(screen)
        val main = start()
        // The result comes back for a request with the action "auto start" and code 9; the
        // prompt's positive button must store auto start as true and start the registered
        // component.
        val request = Intent("auto start")
        main.startActivityForResult(request, 9)
        started(main)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(prefs.getBoolean("auto start", false))
        assertEquals(screen, started(main).single().component)
    }

    private fun plans(): Pair<MainActivity, Dialog> {
        // isStarting is set before start, so the screen must open the plans dialog first,
        // recognised by its btn_purchase view.
        SplashActivity.isStarting = true
        val main = start()
        return main to dialog().also { assertTrue(it.findViewById<View>(R.id.btn_purchase) != null) }
    }

    @Test
    fun premiumPlansPreselectYearlyAndLetTheUserPickMonthly() {
        val (_, plans) = plans()
        val yearly = plans.findViewById<View>(R.id.yearly_option)
        val monthly = plans.findViewById<View>(R.id.monthly_option)
        // Yearly is selected on opening, and clicking either option must select it and deselect
        // the other.
        assertTrue(yearly.isSelected && !monthly.isSelected)
        monthly.performClick()
        assertTrue(monthly.isSelected && !yearly.isSelected)
        yearly.performClick()
        assertTrue(yearly.isSelected && !monthly.isSelected)
    }

    @Test
    fun premiumPlansLinkTheSubscriptionsAndContinueWithAds() {
        val (main, plans) = plans()
        started(main)
        plans.findViewById<View>(R.id.tv_price_monthly).performClick()
        // The monthly price text must open the store's subscription page for this package, and no
        // permission may be requested while the plans are showing.
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + app.packageName, started(main).single().dataString)
        assertNull(shadowOf(main).lastRequestedPermission)
        plans.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertFalse(plans.isShowing)
        // The notification-access flow held back by the plans runs now.
        assertEquals(notifications, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun subscribingStaysUnpaidUntilBillingReportsAPurchase() {
        val (main, plans) = plans()
        // A purchase is started and the dialog closed; per the Billing log the client is not
        // connected, so premium must stay false.
        plans.findViewById<View>(R.id.btn_purchase).performClick()
        plans.findViewById<View>(R.id.btn_close).performClick()
        idle(100)
        // The stand-in billing is not connected: the product query is answered "disconnected", nothing is bought.
        assertTrue(ShadowLog.getLogsForTag("Billing").any { it.msg.contains("disconnected") })
        assertFalse(prefs.getBoolean("premium", false))

        // Only after a purchase is reported through the client must premium become true.
        main.billingClient!!.reportPurchaseForTest(Purchase("token"))
        // Up to 100 rounds, each a 20 ms sleep and a 20 ms idle, wait for premium to be stored;
        // once it is true, the remaining rounds do nothing.
        repeat(100) { if (!prefs.getBoolean("premium", false)) { Thread.sleep(20); idle(20) } }
        assertTrue(prefs.getBoolean("premium", false))
    }
}
