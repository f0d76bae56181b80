package app.ads

import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialLoadCallbackTest {
    @Test
    fun failedLoadClearsTheFlagTheLoadersCheck() {
        // Splash and the main screen start a load only while isLoading is false.
        AdUnitIds.isLoading = true
        InterstitialLoadCallback().onAdFailedToLoad(LoadAdError(3, "No fill."))
        assertFalse(AdUnitIds.isLoading)
    }
}
