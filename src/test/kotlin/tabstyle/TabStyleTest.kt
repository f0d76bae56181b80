/*
 * Checks the selectTab and deselectTab extensions on two TextViews. After both tabs are selected
 * and one is deselected, only the other tab is still selected and fully opaque.
 */
package tabstyle

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabStyleTest {
    @Test
    fun onlyTheShownListsTabStaysSelected() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val photos = TextView(activity)
        val videos = TextView(activity)
        videos.selectTab(activity)
        photos.selectTab(activity)
        videos.deselectTab(activity)
        assertTrue(photos.isSelected && photos.alpha == 1f)
        // The deselected tab must fail both tests: it is not selected, and its alpha is not 1.
        assertFalse(videos.isSelected || videos.alpha == 1f)
    }
}
