/*
 * Checks under Robolectric that LocaleHelper.applyLanguage returns a context whose resources put
 * the requested language first in their configuration.
 */
package locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    @Test
    fun chosenLanguageReachesTheReturnedResources() {
        val context = LocaleHelper.applyLanguage(RuntimeEnvironment.getApplication(), "de")
        // Index 0 holds the preferred locale of the list.
        assertEquals("de", context.resources.configuration.locales[0].language)
    }
}
