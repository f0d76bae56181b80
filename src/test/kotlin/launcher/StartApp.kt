package launcher

import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.MediaFileUtils
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverServiceTest
import com.ralnedor.recoverdeletedmessages.datarecovery.service.NotificationReceiver
import java.io.ByteArrayOutputStream
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.StorageVolumeBuilder
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app the way the launcher does, under Robolectric, and does the
 * host's part: starts each activity the app asks for, lets the main looper run on a real clock, and taps
 * the views named in -Dtap (id names, default the language choice's OK) as a user would. It prints each
 * screen that comes up and saves its picture under target/screens/. A first start, then a later start;
 * with -Ddrawer, then a click on each drawer item of the main screen; with -Dwalk, then the taps it names.
 * With -Drows, chats and media arrive and are deleted in the messenger before the start.
 * Run: mvn -o -q test -Dtest=StartApp [-Drows] [-Ddrawer] [-Dwalk=a,b,...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private val taps = System.getProperty("tap", "btn_ok").split(',').filter { it.isNotBlank() }
    private var shot = 0

    @Test
    fun start() {
        // the phone's shared storage, which holds the messenger's media folder
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary",
            Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build())
        // the phone's media player plays every file it is given, as 30 s of sound
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        if (System.getProperty("rows") != null) receiveChatsAndMedia()
        run("first start")
        run("later start")
        if (System.getProperty("drawer") != null) walkDrawer()
        System.getProperty("walk")?.let { walk(it.split(',')) }
    }

    /**
     * -Drows: the phone's part before the start. The user has let the app read notifications; the messenger posts
     * chat notifications (one message later deleted), and its received media files arrive in its media folder and
     * are then deleted there. The app's own NotificationReceiver and MediaObserverService keep what they get.
     */
    private fun receiveChatsAndMedia() {
        println("== chats and media arrive, then are deleted in the messenger")
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationReceiver::class.java).flattenToString())
        val receiver = Robolectric.buildService(NotificationReceiver::class.java).create().get()
        listOf("Alice" to "Hi", "Bob" to "Happy birthday!", "Alice" to "See you at five", "Alice" to "This message was deleted")
            .forEachIndexed { i, (name, text) ->
                val notification = Notification.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
                    .setContentTitle(name).setContentText(text).build()
                receiver.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", name.hashCode(), null, 0, 0,
                    notification, Process.myUserHandle(), null, System.currentTimeMillis() + i))
            }
        Robolectric.setupContentProvider(MediaObserverServiceTest.MediaFolderProvider::class.java, "com.android.externalstorage.documents")
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val files = listOf("WhatsApp Images/IMG-1.jpg", "WhatsApp Video/VID-1.mp4", "WhatsApp Audio/AUD-1.mp3",
            "WhatsApp Voice Notes/202612/PTT-1.opus", "WhatsApp Documents/report.pdf", "WhatsApp Stickers/STK-1.webp",
            "WhatsApp Animated Gifs/GIF-1.mp4").map { File(MediaFileUtils.scopedMediaDir, it) }
        files.forEach { it.parentFile!!.mkdirs() }
        Robolectric.buildService(MediaObserverService::class.java).create()
        for (file in files) {
            val part = File(app.cacheDir, file.name).apply { writeBytes(if (file.extension in setOf("jpg", "webp")) photo else file.name.toByteArray()) }
            part.renameTo(file)
        }
        Thread.sleep(3000)
        files.forEach { it.delete() }
        Thread.sleep(2000)
    }

    /**
     * -Dwalk=a,b,...: after the later start, taps each view named by its id in turn, on the dialog if one is up,
     * else on the screen; "row" taps the first row of the list shown, "back" presses back.
     */
    private fun walk(steps: List<String>) {
        println("== walk")
        for (name in steps) {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val root = dialog?.window?.decorView ?: activity.window.decorView
            println("tap: $name")
            when (name) {
                "back" -> dialog?.onBackPressed() ?: activity.onBackPressed()
                "row" -> shownList(root)?.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                else -> root.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))?.performClick()
            }
            repeat(4) { Thread.sleep(250); step(false) } // background work (the database) takes real time
        }
    }

    private fun shownList(view: View): RecyclerView? = when {
        !view.isShown || view is NavigationView -> null
        view is RecyclerView && view.adapter != null -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownList(view.getChildAt(it)) }
        else -> null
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
            else {
                println("intent leaving the app: $next")
                // the system folder picker: the user picks the folder it opens at, the messenger's media folder
                if (next.action == Intent.ACTION_OPEN_DOCUMENT_TREE) shadowOf(activity).receiveResult(next, Activity.RESULT_OK,
                    Intent().setData(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                        "primary:Android/media/com.whatsapp/WhatsApp/Media")))
            }
        }
        show(tapDialogs)
    }

    private fun show(tapDialogs: Boolean) {
        val showing = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val screen = activity.javaClass.simpleName + (destination(activity)?.let { " / $it" } ?: "") +
            (shownList(activity.window.decorView)?.let { " [${it.adapter!!.itemCount} rows]" } ?: "") +
            (showing?.let { " + dialog ${it.javaClass.simpleName}: ${firstText(it.window!!.decorView).ifBlank { picture(it.window!!.decorView) }}" } ?: "")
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
            repeat(4) { Thread.sleep(250); step(false) } // background work (the database) takes real time
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            navHost(activity)?.navController?.popBackStack(R.id.home_fragment, false)
            step(false)
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun navHost(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<NavHostFragment>()?.firstOrNull()

    private fun destination(activity: Activity): String? {
        val dest = navHost(activity)?.navController?.currentDestination ?: return null
        return app.resources.getResourceEntryName(dest.id) + " \"" + (activity as AppCompatActivity).supportActionBar?.title + "\""
    }

    private fun firstText(view: View): String = first(view) { (it as? TextView)?.text?.toString() }

    /** A dialog without text, such as a preview, is told by its picture once it has arrived. */
    private fun picture(view: View): String = first(view) { v -> (v as? ImageView)?.drawable?.let { "picture ${it.intrinsicWidth}x${it.intrinsicHeight}" } }

    /** The first non-blank of [of] over the view's leaves, in layout order. */
    private fun first(view: View, of: (View) -> String?): String = if (view is ViewGroup)
        (0 until view.childCount).asSequence().map { first(view.getChildAt(it), of) }.firstOrNull { it.isNotBlank() } ?: ""
    else of(view) ?: ""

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
