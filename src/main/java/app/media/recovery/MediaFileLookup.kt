/*
 * Records that a WhatsApp media file has gone by updating its stored path in the matching table,
 * which is chosen from the file's folder. The folder checks run in order, and the voice-note check
 * comes last because it tests the whole path rather than the direct parent. A table is changed
 * only when a row already holds the file's absolute path. Images keep their old path, while every
 * other type is pointed at the recovery directory under the same file name.
 */
package app.media.recovery

import app.dialog2.MediaFileUtils
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected.
 */
class MediaFileLookup(private val file: File, private val service: MediaObserverService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val absolutePath = file.absolutePath
        // A null parent, for a path with no parent, fails every folder-name check through the safe
        // call and leaves only the voice-note path check.
        val parentFile = file.parentFile
        // The media type is taken from the name of the WhatsApp folder holding the file
        if (parentFile?.name == "WhatsApp Images") {
            val imageDao = DatabaseProvider.getDatabase(service).imageDao()
            // An image row holds the picture itself, so it keeps its path and is only flagged deleted.
            if (imageDao.getByPath(absolutePath) != null) imageDao.updatePath(absolutePath, absolutePath)
        } else if (parentFile?.name == "WhatsApp Documents") {
            val documentDao = DatabaseProvider.getDatabase(service).documentDao()
            if (documentDao.getByPath(absolutePath) != null) {
                // The recovery directory is asked for only after a row has matched, so files the
                // database never saw cause no directory work.
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                // For example, a recovery directory D and the file a.pdf give D/a.pdf, whatever
                // folder the file came from.
                val newPath = directory + "/" + file.getName()
                // The new path comes first and the old absolute path second, and the old path
                // selects the row.
                documentDao.updatePath(newPath, absolutePath)
            }
        } else if (parentFile?.name == "WhatsApp Animated Gifs") {
            val gifDao = DatabaseProvider.getDatabase(service).gifDao()
            if (gifDao.getByPath(absolutePath) != null) {
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                val newPath = directory + "/" + file.getName()
                gifDao.updatePath(newPath, absolutePath)
            }
        } else if (parentFile?.name == "WhatsApp Audio") {
            val audioDao = DatabaseProvider.getDatabase(service).audioDao()
            if (audioDao.getByPath(absolutePath) != null) {
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                val newPath = directory + "/" + file.getName()
                audioDao.updatePath(newPath, absolutePath)
            }
        } else if (parentFile?.name == "WhatsApp Video") {
            val videoDao = DatabaseProvider.getDatabase(service).videoDao()
            if (videoDao.getByPath(absolutePath) != null) {
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                val newPath = directory + "/" + file.getName()
                videoDao.updatePath(newPath, absolutePath)
            }
        } else if (parentFile?.name == "WhatsApp Stickers") {
            val stickerDao = DatabaseProvider.getDatabase(service).stickerDao()
            if (stickerDao.getByPath(absolutePath) != null) {
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                val newPath = directory + "/" + file.getName()
                stickerDao.updatePath(newPath, absolutePath)
            }
        } else if (file.path.contains("WhatsApp Voice Notes")) {
            // Voice notes are kept in dated subfolders, so the whole path is checked
            val voiceNoteDao = DatabaseProvider.getDatabase(service).voiceNoteDao()
            if (voiceNoteDao.getByPath(absolutePath) != null) {
                val directory = MediaFileUtils.ensureRecoveryDir(service)
                val newPath = directory + "/" + file.getName()
                voiceNoteDao.updatePath(newPath, absolutePath)
            }
        }
    }
}
