/*
 * Checks that LanguageSelectionListener writes the checked radio's language name and code into its
 * AdLanguageDialog: rb_iw gives Hebrew and iw, and rb_hi gives Hindi and hi. The second call shows
 * that a later check overwrites the earlier choice.
 */
package app.dialog

import android.app.Activity
import android.widget.RadioGroup
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionListenerTest {
    @Test
    fun checkedRadioOfTheDialogPicksItsLanguage() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val dialog = AdLanguageDialog(activity, activity)
        val listener = LanguageSelectionListener(dialog)

        listener.onCheckedChanged(RadioGroup(activity), R.id.rb_iw)
        assertEquals("Hebrew" to "iw", dialog.language to dialog.languageCode)

        listener.onCheckedChanged(RadioGroup(activity), R.id.rb_hi)
        assertEquals("Hindi" to "hi", dialog.language to dialog.languageCode)
    }
}
