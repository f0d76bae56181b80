/*
 * Runs MediaObserverService over a real folder under MediaFileUtils.scopedMediaDir and follows
 * files moved into it through to the database. MediaFolderProvider is registered under the
 * external-storage documents authority, so the document URIs the service opens resolve to files in
 * that folder. Each test moves a finished file in, then polls the DAO until its row appears. It
 * then deletes the original and polls until the row reads isDelete true. A document is also copied
 * into the recovery directory, and its deleted row is found under the copy's path. An image keeps
 * its bytes in its row, and the row stays under the original path.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.service

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import app.dialog2.MediaFileUtils
import app.database.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaObserverServiceTest {
    /** Stands in for the system's external-storage documents provider behind the granted media folder. */
    class MediaFolderProvider : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // The part of the document id after the fixed media prefix is taken as a path under
            // scopedMediaDir: a remainder of Docs/report.pdf opens scopedMediaDir/Docs/report.pdf.
            // If the prefix is missing, substringAfter returns the whole id. The file is opened
            // read-only.
            val relative = DocumentsContract.getDocumentId(uri).substringAfter("WhatsApp/Media/")
            return ParcelFileDescriptor.open(File(MediaFileUtils.scopedMediaDir, relative), ParcelFileDescriptor.MODE_READ_ONLY)
        }
        /**
         * The remaining members return null or 0, so queries, inserts, updates and deletes through
         * this provider produce nothing.
         */
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Checks the condition every 50 ms and fails with "timed out" once 10 s pass without it
     * holding. The service's results arrive asynchronously, so a check made straight after an
     * action could come too early.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /** Starts the service over a media folder of the given name, as the messenger lays it out. */
    private fun watchedFolder(name: String): File {
        // The provider is registered and the folder created before the service is created, so both
        // exist when the service starts watching.
        Robolectric.setupContentProvider(MediaFolderProvider::class.java, "com.android.externalstorage.documents")
        val folder = File(MediaFileUtils.scopedMediaDir, name).apply { mkdirs() }
        Robolectric.buildService(MediaObserverService::class.java).create()
        return folder
    }

    /** The messenger writes a file elsewhere and moves it in when it is complete. */
    private fun receive(folder: File, name: String, content: String) =
        File(folder, name).also { assertTrue(File(context.cacheDir, name).apply { writeText(content) }.renameTo(it)) }

    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun receivedFileIsCopiedAndItsCopyIsListedDeletedOnceTheOriginalGoes() {
        val dao = DatabaseProvider.getDatabase(context).documentDao()
        val original = receive(watchedFolder("WhatsApp Documents"), "report.pdf", "quarterly figures")
        // The copy is expected in the recovery directory under the same file name as the original.
        val copy = File(MediaFileUtils.ensureRecoveryDir(context), "report.pdf")
        waitUntil { io { dao.getByPath(original.absolutePath) } != null }
        assertEquals("quarterly figures", copy.readText())
        // While the original still exists, its row is found under the original's path with
        // isDelete false.
        assertFalse(io { dao.getByPath(original.absolutePath) }!!.isDelete)

        assertTrue(original.delete())
        // Once the original is deleted, the row must be found under the copy's path and read
        // isDelete true.
        waitUntil { io { dao.getByPath(copy.absolutePath) }?.isDelete == true }
    }

    @Test
    fun receivedImageIsKeptInItsRowAndListedDeletedOnceTheOriginalGoes() {
        val dao = DatabaseProvider.getDatabase(context).imageDao()
        val original = receive(watchedFolder("WhatsApp Images"), "photo.jpg", "pixels")
        waitUntil { io { dao.getByPath(original.absolutePath) } != null }
        // icon holds the file's bytes, so the six bytes of "pixels" read back as the same string.
        assertEquals("pixels", String(io { dao.getByPath(original.absolutePath) }!!.icon))

        assertTrue(original.delete())
        // Unlike the document, the image row stays under the original path when it is marked
        // deleted.
        waitUntil { io { dao.getByPath(original.absolutePath) }?.isDelete == true }
    }
}
