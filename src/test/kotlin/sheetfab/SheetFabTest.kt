package sheetfab

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import click.IndexedClickListener
import com.google.android.gms.internal.measurement.g1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import overlay.OverlayFade
import sheet.SheetTransition

@RunWith(RobolectricTestRunner::class)
class SheetFabTest {
    @Test
    fun fabOpensTheSheetAndTouchingTheOverlayClosesIt() {
        val context = RuntimeEnvironment.getApplication()
        val fab = View(context)
        val sheet = View(context).apply { visibility = View.INVISIBLE }
        val overlay = View(context).apply { visibility = View.GONE }
        val sheetFab = SheetFab()
        sheetFab.fab = fab
        sheetFab.fabAnimation = g1(10, false).apply { x = fab; y = LinearInterpolator() }
        sheetFab.sheetAnimation = SheetTransition().apply { this.sheet = sheet; interpolator = LinearInterpolator() }
        sheetFab.overlayAnimation = OverlayFade(10, false).apply { view = overlay; interpolator = LinearInterpolator() }
        val overlayTouch = OverlayTouchListener(sheetFab, 0)

        IndexedClickListener(sheetFab, 1).onClick(fab)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE), listOf(fab.visibility, sheet.visibility, overlay.visibility))

        val now = SystemClock.uptimeMillis()
        overlayTouch.onTouch(overlay, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.GONE), listOf(fab.visibility, sheet.visibility, overlay.visibility))
    }
}
