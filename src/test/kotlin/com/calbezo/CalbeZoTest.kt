/*
 * Tests the CalbeZo indicator view with a three-page ViewPager and without one. Bound through
 * setUpIndicators, it must build one indicator per adapter page, and setSelectedPosition must move
 * the pager to that page. Without a pager, setNumberOfIndicators sets the count. A later
 * setSelectionColor must still leave exactly three child views and three indicators.
 */
package com.calbezo

import adapters.OnBoardingPagerAdapter
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalbeZoTest {
    @Test
    fun indicatorsFollowThePagerAndMoveIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(activity)
        val adapter = OnBoardingPagerAdapter(activity.supportFragmentManager)
        // Three plain fragments give the adapter the page count of 3 that the indicators must
        // match.
        repeat(3) { adapter.addFragment(Fragment()) }
        pager.adapter = adapter
        val indicator = CalbeZo(activity, null)

        indicator.setUpIndicators(pager)
        assertEquals(3, indicator.indicators.size)

        indicator.setSelectedPosition(2)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun indicatorsWithoutAPagerAreRebuiltWhenRestyled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val indicator = CalbeZo(activity, null)
        indicator.setNumberOfIndicators(3)
        indicator.setSelectionColor(Color.RED)
        // Three, not six, shows the restyle replaced the indicator views instead of adding a
        // second set.
        assertEquals(3, indicator.childCount)
        assertEquals(3, indicator.indicators.size)
    }
}
