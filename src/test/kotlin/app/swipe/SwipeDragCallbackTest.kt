/*
 * Lays out a 100-pixel-wide view with its left edge at 20 under a start-to-end
 * SwipeDismissBehavior, and calls B on SwipeDragCallback with that view and 0. It then checks b at
 * three offsets. -50 must give 20, the left edge. 500 must give 120, which is 20 plus the width of
 * 100. 70 must come back as 70.
 */
package app.swipe

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeDragCallbackTest {
    @Test
    fun startToEndSwipeStaysBetweenCaptureEdgeAndOneWidthToTheEnd() {
        val behavior = SwipeDismissBehavior<View>()
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(20, 0, 120, 10)
        val callback = SwipeDragCallback(behavior)
        callback.B(view, 0)
        assertEquals(20, callback.b(view, -50))
        assertEquals(120, callback.b(view, 500))
        assertEquals(70, callback.b(view, 70))
    }
}
