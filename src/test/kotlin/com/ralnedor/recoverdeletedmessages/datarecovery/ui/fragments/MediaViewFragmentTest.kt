/*
 * Robolectric tests for MediaViewFragment, the viewer that image, video and audio rows open.
 * receivedAndDeleted lets the media service import a file and record it as deleted, and the test
 * reads the row back from the database by path. viewer then launches MainActivity on the list and
 * invokes IndexedLambda with a kind number and that row, returning the fragment on screen; the
 * tests drive its binding, player and share or repost actions. reset clears the fragments' static
 * current items and ad state, and stores the premium flag before any activity exists.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.View
import android.widget.Button
import android.widget.MediaController
import androidx.core.content.FileProvider
import app.ads.AdUnitIds
import app.dialog2.MediaFileUtils
import app.functions.ShareHelper
import app.media.recovery.MediaFileImporter
import app.media.recovery.MediaFileLookup
import app.functions.IndexedLambda
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverServiceTest
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaViewFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * screen is assigned only in viewer(), so activity throws if it is read before a viewer has
     * been opened.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private val activity get() = screen.get()

    @Before
    fun reset() {
        // These static fields outlive a test, so a previous test's item is cleared before the next
        // one.
        ImageFragment.currentImage = null; VideoFragment.currentVideo = null
        AudioFragment.selectedAudio = null; VoiceNoteFragment.currentVoiceNote = null
        AdUnitIds.interstitialAd = null; AdUnitIds.clickCount = 1
        // commit() writes synchronously, so the flag is stored before MainActivity reads
        // preferences.
        app.getSharedPreferences("myPref", 0).edit().putBoolean("premium", true).commit()
        // FileProvider keeps the first test's roots in a static cache; each test has its own data directory.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Blocks the test thread until block has run on the IO dispatcher; used for the DAO reads.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** The media service keeps a received file and, once the messenger deletes it, lists it as deleted. */
    private fun receivedAndDeleted(folder: String, name: String, bytes: ByteArray): File {
        // The provider is registered on each call, before the service is built.
        Robolectric.setupContentProvider(MediaObserverServiceTest.MediaFolderProvider::class.java, "com.android.externalstorage.documents")
        val file = File(File(MediaFileUtils.scopedMediaDir, folder).apply { mkdirs() }, name).apply { writeBytes(bytes) }
        // The service is built but not created; it only serves as the Context for the importer and
        // the lookup.
        val service = Robolectric.buildService(MediaObserverService::class.java).get()
        runBlocking(Dispatchers.IO) {
            MediaFileImporter(file, service).importFile()
            assertTrue(file.delete())
            MediaFileLookup(file, service).invoke(this)
        }
        // The original, now deleted, file is returned. Images are looked up by this path, while
        // video and audio rows are looked up by their copy in ensureRecoveryDir.
        return file
    }

    /**
     * Every access calls DatabaseProvider.getDatabase again rather than holding a reference.
     */
    private val db get() = DatabaseProvider.getDatabase(app)

    /** MainActivity on the list [list], whose item click (IndexedLambda [kind]) opens [row] in the viewer. */
    private fun viewer(list: Int, kind: Int, row: Any?): MediaViewFragment {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling completes the navigation, so shownFragment() below is the list fragment.
        activity.navController.navigate(list); idle()
        // The !! fails the test when the DAO found no row for the path.
        IndexedLambda(activity, kind, shownFragment()).invoke(row!!); idle()
        return shownFragment() as MediaViewFragment
    }

    /**
     * Returns the primary navigation fragment of that fragment's child manager; !! fails if either
     * is absent.
     */
    private fun shownFragment() = activity.supportFragmentManager.findFragmentById(2131296773)!!.childFragmentManager.primaryNavigationFragment!!

    private fun pngBytes() = ByteArrayOutputStream().also {
        // Produces a 3×2 solid red PNG at quality 100, whose width and colour the image test reads
        // back.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun chosen(): Intent = shadowOf(activity).nextStartedActivity.let {
        // Asserts the share went through a chooser and unwraps the intent inside it; !! fails if
        // the extra is missing.
        assertEquals(Intent.ACTION_CHOOSER, it.action); it.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun imageIsShownFromItsStoredBytesAndSharedAsACopy() {
        val file = receivedAndDeleted("WhatsApp Images", "photo.png", pngBytes())
        val fragment = viewer(R.id.photosFragment, 5, io { db.imageDao().getByPath(file.absolutePath) })

        // A width of 3 and a red pixel show the viewer decoded the stored bytes.
        val shown = (fragment.binding.photoView.drawable as BitmapDrawable).bitmap
        assertEquals(3, shown.width)
        assertEquals(Color.RED, shown.getPixel(1, 1))
        assertEquals("photo.png", activity.supportActionBar!!.title)

        // The fab opens the sheet; the share item is tapped only after that.
        fragment.binding.fab.performClick()
        fragment.binding.fabSheetItemShare.performClick()
        val send = chosen()
        assertEquals("image/*", send.type)
        // The shared copy is written to the external files directory under the file's original
        // name.
        val copy = File(app.getExternalFilesDir(null), "photo.png")
        assertEquals(ShareHelper.uriFor(app, copy), send.getParcelableExtra(Intent.EXTRA_STREAM))
        // one whole JPEG, ending in its end-of-image marker
        assertEquals(listOf(0xFF.toByte(), 0xD9.toByte()), copy.readBytes().takeLast(2))
    }

    @Test
    fun anImageWhoseBytesDoNotDecodeIsSharedAsItsBytes() {
        // These bytes cannot decode as an image.
        val bytes = "not a picture".toByteArray()
        val file = receivedAndDeleted("WhatsApp Images", "note.jpg", bytes)
        val fragment = viewer(R.id.photosFragment, 5, io { db.imageDao().getByPath(file.absolutePath) })

        fragment.binding.fab.performClick()
        fragment.binding.fabSheetItemShare.performClick()
        val copy = File(app.getExternalFilesDir(null), "note.jpg")
        assertEquals(ShareHelper.uriFor(app, copy), chosen().getParcelableExtra(Intent.EXTRA_STREAM))
        // The shared copy holds exactly the stored bytes, with no re-encoding.
        assertArrayEquals(bytes, copy.readBytes())
    }

    @Test
    fun videoPlaysItsFileProviderUriWithTheMediaController() {
        receivedAndDeleted("WhatsApp Video", "clip.mp4", byteArrayOf(1, 2, 3))
        // The video row is looked up by the recovered copy's path, not by the deleted original's
        // path.
        val copy = File(MediaFileUtils.ensureRecoveryDir(app), "clip.mp4")
        val fragment = viewer(R.id.videoFragment, 6, io { db.videoDao().getByPath(copy.absolutePath) })

        val video = fragment.binding.videoView
        assertEquals(View.VISIBLE, fragment.binding.videoContainer.visibility)
        // The video plays the copy through its FileProvider URI.
        assertEquals(ShareHelper.uriFor(app, copy).toString(), shadowOf(video).videoURIString)
        // The fields are read by reflection: the controller must be anchored on the binding's
        // mediaController view and attached to the video view.
        assertSame(fragment.binding.mediaController, ReflectionHelpers.getField<View>(video.controls, "mAnchor"))
        assertSame(video.controls, ReflectionHelpers.getField<MediaController>(video, "mMediaController"))
    }

    @Test
    fun audioPlaysPausesSeeksAndSkipsTenSecondsAndOffersOnlySharing() {
        val fragment = audioViewer()
        val b = fragment.binding
        val player = fragment.mediaPlayer!!
        assertTrue(player.isPlaying)
        // The 60 000 ms of media info give a seek bar maximum of 60, so progress counts seconds.
        assertEquals(60, b.seekBar.max)

        b.playPauseButton.performClick()
        assertFalse(player.isPlaying)
        val paused = player.currentPosition
        // Forward adds 10 000 ms, and the seek bar follows in seconds: (paused + 10 000) / 1000.
        b.forwardButton.performClick(); idle()
        assertEquals(paused + 10_000, player.currentPosition)
        assertEquals((paused + 10_000) / 1000, b.seekBar.progress)
        b.backwardButton.performClick(); idle()
        assertEquals(paused, player.currentPosition)
        // A user change to 30 on the seek bar seeks to 30 × 1000 = 30 000 ms.
        shadowOf(b.seekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar, 30, true); idle()
        assertEquals(30_000, player.currentPosition)
        b.playPauseButton.performClick()
        assertTrue(player.isPlaying)

        // The audio viewer hides repost and delete, leaving only share in the sheet.
        assertEquals(View.GONE, b.fabSheetItemRepost.visibility)
        assertEquals(View.GONE, b.fabSheetItemDelete.visibility)
        b.fab.performClick()
        b.fabSheetItemShare.performClick()
        val send = chosen()
        assertEquals("audio/*", send.type)
        assertEquals(ShareHelper.uriFor(app, File(MediaFileUtils.ensureRecoveryDir(app), "song.mp3")), send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    private fun audioViewer(error: IOException? = null): MediaViewFragment {
        receivedAndDeleted("WhatsApp Audio", "song.mp3", byteArrayOf(1))
        val copy = File(MediaFileUtils.ensureRecoveryDir(app), "song.mp3")
        val source = DataSource.toDataSource(app, ShareHelper.uriFor(app, copy))
        // The error or the 60 s media info is registered for the copy's URI before the viewer
        // creates its player.
        if (error != null) ShadowMediaPlayer.addException(source, error) else ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(60_000, 0))
        return viewer(R.id.audioFragment, 2, io { db.audioDao().getByPath(copy.absolutePath) })
    }

    /**
     * Reads the lock mode of the drawer's start edge.
     */
    private fun drawerLock() = activity.mainBinding.drawerLayout.getDrawerLockMode(GravityCompat.START)

    @Test
    fun leavingReleasesTheAudioAndFreesTheDrawerAndComingBackPlaysItAgain() {
        val fragment = audioViewer()
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLock())

        screen.pause()
        // Pausing releases the player and resets the seek bar to 0.
        assertNull(fragment.mediaPlayer)
        assertEquals(0, fragment.binding.seekBar.progress)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLock())

        screen.resume()
        // Resuming creates a new player, which is already playing.
        assertTrue(fragment.mediaPlayer!!.isPlaying)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLock())
    }

    @Test
    fun skippingPastEitherEndStopsThere() {
        val fragment = audioViewer()
        val b = fragment.binding
        b.playPauseButton.performClick()
        // Skipping back from near the start stops at 0 instead of going negative.
        b.backwardButton.performClick(); idle()
        assertEquals(0, fragment.mediaPlayer!!.currentPosition)
        shadowOf(b.seekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar, 55, true); idle()
        // From 55 s, forward would reach 65 000 ms but stops at the 60 000 ms end.
        b.forwardButton.performClick(); idle()
        assertEquals(60_000, fragment.mediaPlayer!!.currentPosition)
    }

    @Test
    fun anUnplayableAudioSaysSoAndItsButtonsDoNothing() {
        // The player fails with this IOException when it opens the copy.
        val fragment = audioViewer(IOException("unreadable"))
        assertEquals("error occur while playing audio", ShadowToast.getTextOfLatestToast())
        assertNull(fragment.mediaPlayer)
        fragment.binding.playPauseButton.performClick()
        // These clicks with no player must not throw; the test passes only if they return.
        fragment.binding.forwardButton.performClick()
    }

    @Test
    fun repostSendsTheVideoToTheMessengerOrSaysItIsNotInstalled() {
        receivedAndDeleted("WhatsApp Video", "clip.mp4", byteArrayOf(1, 2, 3))
        val copy = File(MediaFileUtils.ensureRecoveryDir(app), "clip.mp4")
        val b = viewer(R.id.videoFragment, 6, io { db.videoDao().getByPath(copy.absolutePath) }).binding

        b.fab.performClick()
        b.fabSheetItemRepost.performClick()
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // Repost addresses the messenger's package directly rather than a chooser.
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("video/*", send.type)
        assertEquals(ShareHelper.uriFor(app, copy), send.getParcelableExtra(Intent.EXTRA_STREAM))
        // After repost, the sheet is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, b.fabSheet.visibility)

        // With checkActivities on, a start with no matching activity throws
        // ActivityNotFoundException, which the viewer must turn into this toast.
        shadowOf(app).checkActivities(true)
        b.fabSheetItemRepost.performClick()
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteAfterConfirmationRemovesTheImageRowAndGoesBackToTheList() {
        val file = receivedAndDeleted("WhatsApp Images", "photo.png", pngBytes())
        val b = viewer(R.id.photosFragment, 5, io { db.imageDao().getByPath(file.absolutePath) }).binding

        b.fab.performClick()
        b.fabSheetItemDelete.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        // The confirm dialog's Button whose text is "Delete" is picked from its touchables.
        confirm.window!!.decorView.touchables.filterIsInstance<Button>().first { it.text == "Delete" }.performClick()
        idle()

        // After the delete, the viewer has navigated back to the photos list.
        assertEquals(R.id.photosFragment, activity.navController.currentDestination!!.id)
        val end = System.currentTimeMillis() + 10_000
        // The row's removal is polled in real time for up to 10 s, 50 ms apart, since it is not
        // yet finished when navigation returns.
        while (io { db.imageDao().getByPath(file.absolutePath) } != null) {
            assertTrue("row still there", System.currentTimeMillis() < end); Thread.sleep(50)
        }
    }
}
