package com.ralnedor.recoverdeletedmessages.datarecovery.service

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import app.dialog2.MediaFileUtils
import app.util.UiUtils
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
            val relative = DocumentsContract.getDocumentId(uri).substringAfter("WhatsApp/Media/")
            return ParcelFileDescriptor.open(File(MediaFileUtils.scopedMediaDir, relative), ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    @Test
    fun receivedFileIsCopiedAndItsCopyIsListedDeletedOnceTheOriginalGoes() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaFolderProvider::class.java, "com.android.externalstorage.documents")
        val folder = File(MediaFileUtils.scopedMediaDir, "WhatsApp Documents").apply { mkdirs() }
        val service = Robolectric.buildService(MediaObserverService::class.java).create().get()
        val dao = UiUtils.getDatabase(context).documentDao()

        // The messenger writes the file elsewhere and moves it in when it is complete.
        val original = File(folder, "report.pdf")
        assertTrue(File(context.cacheDir, "report.pdf").apply { writeText("quarterly figures") }.renameTo(original))
        val copy = File(MediaFileUtils.ensureRecoveryDir(context), "report.pdf")
        waitUntil { runBlocking(Dispatchers.IO) { dao.getByPath(original.absolutePath) } != null }
        assertEquals("quarterly figures", copy.readText())
        assertFalse(runBlocking(Dispatchers.IO) { dao.getByPath(original.absolutePath) }!!.isDelete)

        assertTrue(original.delete())
        waitUntil { runBlocking(Dispatchers.IO) { dao.getByPath(copy.absolutePath) }?.isDelete == true }
        service.onDestroy()
    }
}
