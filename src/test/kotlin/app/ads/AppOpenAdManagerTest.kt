package app.ads

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The app-open ad MyApplication registers: shown when the user comes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AdUnitIds.appOpenId = "app-open"
        AppOpenAdManager.showOnResume = true
        AppOpenAdManager.isShowingAd = false
        SplashActivity.isStarting = false
        // The system's part: it creates the manifest's startup provider, which starts the process lifecycle (Robolectric
        // installs no providers). Both are one object for the whole test JVM: start them as a fresh process's.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val process = ProcessLifecycleOwner.get()
        ReflectionHelpers.setField(process, "startedCounter", 0)
        ReflectionHelpers.setField(process, "resumedCounter", 0)
        ReflectionHelpers.setField(process, "pauseSent", true)
        ReflectionHelpers.setField(process, "stopSent", true)
    }

    @After
    fun leaveNoAppOpenId() {
        AdUnitIds.appOpenId = ""
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun manager(): AppOpenAdManager =
        ReflectionHelpers.getField<List<Any>>(app, "mActivityLifecycleCallbacks").filterIsInstance<AppOpenAdManager>().single()

    /** The main screen comes up, then the user leaves the app; the ad it loaded meanwhile is returned. */
    private fun leaveMainScreen(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, AppOpenAd?> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        main.pause().stop()
        idle(1000)
        return main to manager().appOpenAd
    }

    @Test
    fun returningToTheMainScreenShowsTheAppOpenAd() {
        val (main, loaded) = leaveMainScreen()
        assertNotNull(loaded)
        main.restart().start().resume()
        idle(100)
        // Shown and dismissed: the ad is used up and a fresh one is loaded for the next return.
        assertNotSame(loaded, manager().appOpenAd)
        assertNotNull(manager().appOpenAd)
    }

    @Test
    fun anAppOpenAdThatFailsToShowIsDroppedForAFreshLoad() {
        val (_, loaded) = leaveMainScreen()
        loaded!!.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown"))
        assertNull(manager().appOpenAd)
    }

    @Test
    fun theSplashShowsNoAppOpenAd() {
        val (_, loaded) = leaveMainScreen()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(100)
        assertSame(loaded, manager().appOpenAd)
    }

    @Test
    fun premiumUsersGetNoAppOpenAd() {
        app.getSharedPreferences("myPref", 0).edit().putBoolean("premium", true).commit()
        val (main, loaded) = leaveMainScreen()
        main.restart().start().resume()
        idle(100)
        assertNull(loaded)
        assertNull(manager().appOpenAd)
    }
}
