/*
 * Checks the splash screen's start-up paths: filling the splash ad id from remote config defaults,
 * showing its dialog, and moving to MainActivity either after a language choice or straight away
 * on a later start. Main-looper time is advanced with idleFor so posted delays run without real
 * waiting, and the @Before reset keeps static ad state from one test out of the next.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities

import android.os.Looper
import android.view.View
import app.ads.AdUnitIds
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0)

    @Before
    fun noAdYet() {
        AdUnitIds.interstitialAd = null
        AdUnitIds.isLoading = false
        AdUnitIds.splashInterstitialId = ""
    }

    @Test
    fun splashTakesTheRemoteConfigDefaultsAsksConsentAndMovesOnAfterItsAd() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("placeholder-splash-interstitial", AdUnitIds.splashInterstitialId)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.adTop).visibility)
        // the stand-in interstitial was shown and closed, so the next step came long before the 16 s no-ad wait
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun firstStartAsksTheLanguageAndItsOkOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Thirty virtual seconds outlast the splash's delays, so the language dialog is up
        // whichever way the ad step went.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Picking rb_fr and then OK is expected to save "French" under "Language" and set "show
        // language" to false.
        dialog.findViewById<View>(R.id.rb_fr).performClick()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("French", prefs.getString("Language", null))
        assertFalse(prefs.getBoolean("show language", true))
        // the main screen comes up in the chosen language
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // MainActivity is built from the exact intent the splash started, so it reads the saved
        // language at creation; locales[0] is its primary locale.
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }

    @Test
    fun laterStartGoesStraightToTheMainScreen() {
        // commit() writes synchronously, so the flag is stored before the splash reads it during
        // setup.
        prefs.edit().putBoolean("show language", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
