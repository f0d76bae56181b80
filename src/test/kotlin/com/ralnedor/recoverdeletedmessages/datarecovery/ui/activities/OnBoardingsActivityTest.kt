/*
 * Drives the onboarding screen under Robolectric, opened with or without the "home" extra, and
 * checks page taps, the hand-off to MainActivity, the saved flags and the back button. Each test
 * builds its own activity through start, so the extra alone picks which path is tested.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralnedor.recoverdeletedmessages.datarecovery.R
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

@RunWith(RobolectricTestRunner::class)
class OnBoardingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The extra is added only when home is true; setup() runs create, start and resume so the
     * pager and root view exist before any tap.
     */
    private fun start(home: Boolean) = Robolectric.buildActivity(OnBoardingsActivity::class.java,
        Intent(app, OnBoardingsActivity::class.java).apply { if (home) putExtra("home", "homeFragment") }).setup().get()

    @Test
    fun instructionsFromHomeGoThroughTheFivePagesThenOpenTheMainScreen() {
        val onBoarding = start(home = true)
        assertEquals(View.GONE, onBoarding.findViewById<View>(R.id.skip).visibility)
        val pager = onBoarding.findViewById<ViewPager>(R.id.viewpager)
        val root = onBoarding.findViewById<View>(R.id.onboardingroot)
        // Four taps on the root move the pager from page 0 to page 4, the last of five, without
        // starting anything; the fifth tap below must then open MainActivity.
        repeat(4) { root.performClick() }
        assertEquals(4, pager.currentItem)
        assertNull(shadowOf(onBoarding).nextStartedActivity)

        root.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
        assertTrue(onBoarding.isFinishing)
        val prefs = app.getSharedPreferences("myPref", 0)
        // A default of true makes these checks fail if the key was never written.
        assertFalse(prefs.getBoolean("firstTime", true))
        assertFalse(prefs.getBoolean("is show onboarding", true))
    }

    @Test
    fun backLeavesOnlyWhenOpenedFromHome() {
        val firstRun = start(home = false)
        firstRun.onBackPressed()
        assertFalse(firstRun.isFinishing)

        val fromHome = start(home = true)
        fromHome.onBackPressed()
        assertTrue(fromHome.isFinishing)
    }
}
