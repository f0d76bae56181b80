package launcher

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app the way the launcher does, under Robolectric, and does the
 * host's part: starts each activity the app asks for, lets the main looper run on a real clock, and taps
 * the views named in -Dtap (id names, default the language choice's OK) as a user would. It prints each
 * screen that comes up and saves its picture under target/screens/. A first start, then a later start;
 * with -Ddrawer, then a click on each drawer item of the main screen.
 * Run: mvn -o -q test -Dtest=StartApp [-Ddrawer]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens").apply { mkdirs() }
    private val taps = System.getProperty("tap", "btn_ok").split(',').filter { it.isNotBlank() }
    private var shot = 0

    @Test
    fun start() {
        run("first start")
        run("later start")
        if (System.getProperty("drawer") != null) walkDrawer()
    }

    private lateinit var activity: Activity
    private var last = ""
    private var tapped: Dialog? = null

    private fun run(label: String) {
        println("== $label")
        if (this::activity.isInitialized) activity.finish()
        ShadowDialog.reset()
        last = ""
        activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(true)
        repeat(60) { step(true) }
    }

    /** Lets the main looper run half a second, starts the activity the app asked for, shows what is up. */
    private fun step(tapDialogs: Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(activity).nextStartedActivity?.let { next ->
            if (next.component?.packageName == app.packageName) activity = open(next)
            else println("intent leaving the app: $next")
        }
        show(tapDialogs)
    }

    private fun show(tapDialogs: Boolean) {
        val showing = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val screen = activity.javaClass.simpleName + (destination(activity)?.let { " / $it" } ?: "") +
            (showing?.let { " + dialog ${it.javaClass.simpleName}: ${firstText(it.window!!.decorView)}" } ?: "")
        if (screen != last) {
            last = screen
            println("screen: $screen")
            save(showing?.window?.decorView ?: activity.window.decorView, screen)
        }
        if (tapDialogs && showing != null && showing !== tapped) {
            tapped = showing
            tap(showing.window!!.decorView)
        }
    }

    /** -Ddrawer: on the main screen, opens the drawer and clicks each of its items in turn, as a user would. */
    private fun walkDrawer() {
        println("== drawer")
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        val drawer = navView.parent as DrawerLayout
        val menu = navView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            drawer.openDrawer(GravityCompat.START)
            step(false)
            println("drawer item: ${item.title}")
            menu.performIdentifierAction(item.itemId, 0)
            repeat(4) { step(false) }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            navHost(activity)?.navController?.popBackStack(R.id.home_fragment, false)
            step(false)
        }
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun navHost(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<NavHostFragment>()?.firstOrNull()

    private fun destination(activity: Activity): String? {
        val dest = navHost(activity)?.navController?.currentDestination ?: return null
        return dest.label?.toString() ?: app.resources.getResourceEntryName(dest.id)
    }

    private fun firstText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).asSequence().map { firstText(view.getChildAt(it)) }
            .firstOrNull { it.isNotBlank() } ?: ""
        else -> ""
    }

    private fun tap(root: View) {
        for (name in taps) {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            root.findViewById<View>(id)?.takeIf { it.isShown }?.let {
                println("tap: $name")
                it.performClick()
            }
        }
    }

    private fun save(view: View, screen: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shot, screen.replace(Regex("[^A-Za-z0-9]+"), "_").take(60)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.path}")
    }
}
