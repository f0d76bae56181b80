/*
 * Shows a Dialog, passes it with the value 2 to DismissDialogClickListener, and calls onClick with
 * an unrelated View. The click must hide the dialog the listener was built with.
 */
package app.dialog2

import android.app.Dialog
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DismissDialogClickListenerTest {
    @Test
    fun clickDismissesTheDialog() {
        val context = RuntimeEnvironment.getApplication()
        val dialog = Dialog(context)
        dialog.show()
        assertTrue(dialog.isShowing)
        DismissDialogClickListener(dialog, 2).onClick(View(context))
        assertFalse(dialog.isShowing)
    }
}
