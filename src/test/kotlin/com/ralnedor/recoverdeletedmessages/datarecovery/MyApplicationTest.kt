/*
 * Checks what MyApplication has set up by the time the test runs. The application must already
 * hold a notification channel with the id recovery_channel_id. Its injectorMap must hold ten
 * injectors keyed by class, including ImageFragment and VoiceNoteFragment. Adding or removing an
 * injector means changing the expected count of 10.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery

import android.app.NotificationManager
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun startUpMakesTheChannelAndFillsTheInjectors() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("recovery_channel_id")
        assertNotNull(channel)
        val injectors = app.injectorMap.injectorsByClass
        assertEquals(10, injectors.size)
        assertNotNull(injectors[ImageFragment::class.java])
        assertNotNull(injectors[VoiceNoteFragment::class.java])
    }
}
