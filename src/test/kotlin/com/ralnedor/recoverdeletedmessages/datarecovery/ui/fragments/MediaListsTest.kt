/*
 * Robolectric tests for the seven media list screens of MainActivity. Each test first runs files
 * through MediaFileImporter and MediaFileLookup against a built MediaObserverService, so the store
 * holds them as deleted media. It then navigates to a list and drives rows, tabs, popup menus,
 * dialogs and the interstitial click counter. setUp resets static state before the service and
 * activity are built, and closeDb drops the database singleton after each test. waitFor advances
 * the main looper and also waits in real time, because the list only fills once background work
 * has finished.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUnitIds
import app.ads.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.dialog2.MediaFileUtils
import app.media.recovery.MediaFileImporter
import app.media.recovery.MediaFileLookup
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverServiceTest.MediaFolderProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the list sits below the ad card
class MediaListsTest {
    /**
     * list defaults to R.id.recyclerview, while the voice-note and document screens use
     * R.id.recycler_view. bytes defaults to the name's own bytes, so only the sticker and gif
     * carry real pictures, which the preview test decodes.
     */
    private class Media(val folder: String, val name: String, val destination: Int, val tab: Int, val list: Int = R.id.recyclerview,
        val bytes: ByteArray = name.toByteArray())

    private val image = Media("WhatsApp Images", "a.jpg", R.id.photosFragment, R.id.photos_title)
    private val video = Media("WhatsApp Video", "b.mp4", R.id.videoFragment, R.id.videos_title)
    private val audio = Media("WhatsApp Audio", "c.mp3", R.id.audioFragment, R.id.audios_title)
    /**
     * The voice note is written one folder deeper than the other types.
     */
    private val voice = Media("WhatsApp Voice Notes/202601", "d.opus", R.id.voiceNoteFragment, R.id.voice_title, R.id.recycler_view)
    private val document = Media("WhatsApp Documents", "e.pdf", R.id.documentFragment, R.id.documents_title, R.id.recycler_view)
    /**
     * The sticker keeps its .webp name but holds PNG bytes of solid blue (0x0000ff), which
     * gifAndStickerRowsShowTheirPreview expects as Color.BLUE.
     */
    private val sticker = Media("WhatsApp Stickers", "f.webp", R.id.stickerFragment, R.id.stickers_title, bytes = picture("png", 0x0000ff))
    private val gif = Media("WhatsApp Animated Gifs", "g.gif", R.id.gifFragment, R.id.gifs_title, bytes = picture("gif", 0xff0000))
    /**
     * Order matters in moreOptionsClearsOnlyItsOwnType, where each type is cleared in turn while
     * the later ones must still show their row.
     */
    private val all = listOf(image, video, audio, voice, document, sticker, gif)

    private lateinit var service: MediaObserverService
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        SplashActivity.isStarting = false // no premium offer over the screens
        AdUnitIds.mainInterstitialId = "" // no interstitial unless a test loads one
        AdUnitIds.interstitialAd = null
        // The count is reset to 0 here; everyThirdViewerTapShowsTheAdFirstAndThenGoesOn sets its
        // own starting value.
        AdUnitIds.clickCount = 0
        // FileProvider caches its roots statically, and each test has its own data directory.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5_000, 0) } // the viewer and the voice-note dialog play
        // The test provider from MediaObserverServiceTest answers for the external-storage
        // documents authority before the service and activity exist.
        Robolectric.setupContentProvider(MediaFolderProvider::class.java, "com.android.externalstorage.documents")
        // The service is only built with get(), never created; in this class it is just handed to
        // the importer and the lookup.
        service = Robolectric.buildService(MediaObserverService::class.java).get()
        // setup() takes the activity through create, start and resume, so navController is usable
        // at once.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun closeDb() {
        WhatsAppRecoveryDb.instance?.close()
        // Nulling the singleton makes the next test open a new database rather than reuse this
        // closed one.
        WhatsAppRecoveryDb.instance = null
    }

    /** The file arrives in the messenger's folder and is then deleted there, as the media service handles it. */
    private fun deleted(vararg media: Media) = runBlocking(Dispatchers.IO) {
        for (m in media) {
            // The folder is created first because mkdirs on the parent is needed before writeBytes
            // can create the file.
            val file = File(File(MediaFileUtils.scopedMediaDir, m.folder).apply { mkdirs() }, m.name).apply { writeBytes(m.bytes) }
            // The import runs while the file still exists, so the store keeps its own copy before
            // the deletion below.
            MediaFileImporter(file, service).importFile()
            // If the file cannot be deleted, the test fails here rather than later with an empty
            // list.
            assertTrue(file.delete())
            // The lookup runs after the deletion and gets the runBlocking scope, so deleted()
            // returns only once it has finished.
            MediaFileLookup(file, service).invoke(this)
        }
    }

    /** A small picture of one colour, encoded as format ("png", "gif"); 8 rows, as each of an interlaced gif's passes has one. */
    private fun picture(format: String, rgb: Int) = ByteArrayOutputStream().also {
        // All 64 pixels get the same rgb. For example, 0xff0000 gives a red 8x8 picture whose
        // centre pixel equals Color.RED.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 8, 8, IntArray(64) { rgb }, 0, 8) }, format, it)
    }.toByteArray()

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time: 10 s of real time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round moves the main looper's clock 20 ms before checking, so posted and
            // delayed UI work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The test fails with "timed out" once 10 s have passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The real sleep gives background threads time to finish between rounds.
            Thread.sleep(20)
        }
    }

    private fun open(m: Media) {
        activity.navController.navigate(m.destination)
        // Idling runs the navigation's fragment transaction, so the destination's views exist
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Rows the list shows: with none left the screen hides the list and tells there is no deleted media. */
    private fun rows(m: Media) = activity.findViewById<RecyclerView>(m.list).let { if (it.isShown) it.adapter!!.itemCount else 0 }

    /** The list's first row once it is shown. */
    private fun firstRow(m: Media): View {
        lateinit var row: View
        // A view holder at position 0 exists only after the row has been bound and laid out, so
        // this also waits for the data to load.
        waitFor { activity.findViewById<RecyclerView>(m.list).findViewHolderForAdapterPosition(0)?.itemView?.also { row = it } != null }
        return row
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly, or null
     * if there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun confirm(button: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The !! fails the test when no view in the dialog has that exact text.
        dialog.window!!.decorView.withText(button)!!.performClick()
    }

    @Test
    fun eachListShowsItsDeletedItems() {
        deleted(*all.toTypedArray())
        for (m in all) {
            open(m)
            // Exactly one row is expected, since each type had exactly one file deleted.
            waitFor { rows(m) == 1 }
        }
    }

    @Test
    fun theTabStripShowsOnlyOnTheMediaLists() {
        val strip = activity.findViewById<View>(R.id.tab_scroll_view)
        open(image)
        assertTrue(strip.isShown)
        // Popping to home_fragment without removing home itself leaves the home screen on top.
        activity.navController.popBackStack(R.id.home_fragment, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(strip.isShown) // its taps still lead from the list that is gone
    }

    @Test
    fun eachTabOfTheStripOpensItsList() {
        // This covers every ordered pair of different types: 7 × 6 = 42 tab clicks, each starting
        // from a fresh navigation to from.
        for (from in all) for (to in all - from) {
            open(from)
            // Exactly one tab may be selected, and it must be the tab of the list just opened.
            assertEquals(listOf(from.tab), all.map { it.tab }.filter { activity.findViewById<View>(it).isSelected }) // its own tab highlighted
            activity.findViewById<View>(to.tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("${from.name} -> ${to.name}", to.destination, activity.navController.currentDestination!!.id)
        }
    }

    @Test
    fun imageVideoAudioAndVoiceNoteRowsOpenTheViewer() {
        deleted(image, video, audio, voice)
        // Each lambda reads the static current item its fragment keeps, evaluated only after the
        // row has been tapped.
        val shownItem = mapOf(image to { ImageFragment.currentImage?.name }, video to { VideoFragment.currentVideo?.name },
            audio to { AudioFragment.selectedAudio?.name }, voice to { VoiceNoteFragment.currentVoiceNote?.name })
        for ((m, item) in shownItem) {
            open(m)
            firstRow(m).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(m.name, R.id.mediaViewFragment, activity.navController.currentDestination!!.id)
            assertEquals(m.name, item())
        }
    }

    @Test
    fun everyThirdViewerTapShowsTheAdFirstAndThenGoesOn() {
        deleted(image, video, audio)
        // The count starts at 1, so the first image tap is not a multiple of 3.
        AdUnitIds.clickCount = 1
        for (m in listOf(image, image, image, video, audio)) {
            // The video and audio taps reset the count to 0; since 0 % 3 == 0, the ad is due on
            // each of them.
            if (m !== image) AdUnitIds.clickCount = 0
            // An interstitial is loaded only when none is held, so each tap finds one ready.
            if (AdUnitIds.interstitialAd == null) InterstitialAd.load(activity, "unit", AdRequest.Builder().build(), InterstitialLoadCallback())
            open(m)
            // Whether the ad is due is read before the tap, from the count as it stands then.
            val adDue = AdUnitIds.clickCount % 3 == 0
            firstRow(m).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // When the ad was due, it was shown and cleared; otherwise it is still held.
            assertEquals(adDue, AdUnitIds.interstitialAd == null) // the ad was shown and closed
            // After a further 300 ms of looper time, every tap must have reached the viewer,
            // whether or not the ad came first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(R.id.mediaViewFragment, activity.navController.currentDestination!!.id)
        }
    }

    @Test
    fun documentRowOpensTheFileAsItsTypeAndItsMenuSharesIt() {
        deleted(document)
        open(document)
        firstRow(document).performClick()
        // The row tap starts an activity outside the app, recorded by the shadow rather than run.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The file is passed through the app's FileProvider authority, not as a plain path.
        assertEquals("com.ralnedor.recoverdeletedmessages.datarecovery.provider", view.data!!.authority)

        // firstRow is fetched again so the menu button belongs to the currently bound row.
        firstRow(document).findViewById<View>(R.id.more_button).performClick()
        popupItem("Share")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
    }

    /** Clicks the item of the shown popup menu (a window of its own) that has this title. */
    private fun popupItem(title: String) {
        // The popup menu lives in a window of its own, outside the activity's decor view, so every
        // root view is reached through WindowManagerGlobal by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val wm = global.getMethod("getInstance").invoke(null)
        val roots = (global.getMethod("getViewRootNames").invoke(wm) as Array<*>).map { global.getMethod("getRootView", String::class.java).invoke(wm, it) as View }
        // Searches depth-first and returns the first ListView in a view tree, or null.
        fun View.list(): ListView? = this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }
        // firstNotNullOf throws when no window holds a ListView, so a popup that never opened
        // fails the test.
        val list = roots.firstNotNullOf { it.list() }
        // Items are matched by their toString(), which for menu items is their title; first throws
        // if no item has that title.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // The click goes through the ListView with a null view, as the popup's item listener needs
        // only the position and id.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun documentMenuRecoverAsksAndThenRemovesTheRow() {
        deleted(document)
        open(document)
        firstRow(document).findViewById<View>(R.id.more_button).performClick()
        popupItem("Recover")
        // The Recover item's confirmation dialog carries a "Delete" button, which is the one
        // pressed here.
        confirm("Delete")
        waitFor { rows(document) == 0 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun gifAndStickerRowsShowTheirPreview() {
        deleted(gif, sticker)
        for ((m, colour) in listOf(sticker to Color.BLUE, gif to Color.RED)) {
            open(m)
            firstRow(m).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(m.name, dialog.isShowing)
            // The preview is taken to be the first child of the dialog's content view.
            val image = (dialog.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ImageView
            // The drawable is set asynchronously, so it is polled.
            waitFor { image.drawable != null } // Glide decodes the copy and sets it
            // A gif yields a GifDrawable whose first frame is checked; anything else must be a
            // BitmapDrawable.
            val shown = image.drawable.let { (it as? GifDrawable)?.firstFrame ?: (it as BitmapDrawable).bitmap }
            assertEquals(m.name, colour, shown.getPixel(shown.width / 2, shown.height / 2))
            // The dialog is dismissed before the next type's row is tapped.
            dialog.dismiss()
        }
    }

    @Test
    fun voiceNotePlaysInItsDialog() {
        var player: MediaPlayer? = null
        // The create listener captures the MediaPlayer the app makes, so its state can be checked
        // afterwards.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        deleted(voice)
        // The player must read the recovered copy in the recovery directory, since the original
        // file was deleted.
        val copy = File(MediaFileUtils.ensureRecoveryDir(service), voice.name).path
        open(voice)
        // On a voice-note row, the image view starts playback in a dialog.
        firstRow(voice).findViewById<View>(R.id.image_view).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(player!!.isPlaying)
        // The data source is compared as a path, not as a content URI.
        assertEquals(DataSource.toDataSource(copy), shadowOf(player).dataSource)
    }

    @Test
    fun audioRowSubtitleSharesTheFile() {
        deleted(audio)
        open(audio)
        // Tapping the subtitle shares the file; the started intent is a wrapper holding the real
        // send intent in EXTRA_INTENT.
        firstRow(audio).findViewById<View>(R.id.message_text).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/*", send.type)
    }

    @Test
    fun moreOptionsClearsOnlyItsOwnType() {
        deleted(*all.toTypedArray())
        for (m in all) {
            open(m)
            // A row still showing here proves that clearing the earlier types did not remove this
            // one.
            waitFor { rows(m) == 1 } // still there after the types before it were cleared
            shadowOf(activity).clickMenuItem(R.id.menu_more_options)
            confirm("Clear")
            waitFor { rows(m) == 0 }
        }
    }

    @Test
    fun audioAndVoiceNoteRowsAreDeletedAfterConfirmation() {
        deleted(audio, voice)
        // Audio rows delete through their image view and voice-note rows through their message
        // text.
        for ((m, view) in listOf(audio to R.id.image_view, voice to R.id.message_text)) {
            open(m)
            firstRow(m).findViewById<View>(view).performClick()
            confirm("Delete")
            waitFor { rows(m) == 0 }
        }
    }
}
