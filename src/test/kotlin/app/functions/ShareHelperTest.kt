package app.functions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.utils.FileOpener
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {
    // One test: FileProvider keeps its path roots in a static cache, and each Robolectric test
    // gets a new data directory.
    @Test
    fun sharesAndOpensTheFileAsItsKindWithReadAccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(activity.filesDir, "clip.mp4").apply { writeText("x") }

        ShareHelper.shareFile(activity, file.path, "video")
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", send.type)
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        // The read grant is tested by bit mask because other flags may be set on the same intent.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        FileOpener.openFile(activity, file.path, "image")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertEquals("content", view.data!!.scheme)
    }
}
