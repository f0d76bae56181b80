/*
 * Imports one media file by matching the name of its parent folder to a media type. For most types
 * it copies the file into the recovery directory. Images are the exception: their bytes are stored
 * in the row itself. It then inserts a matching entity row through that type's DAO inside a Room
 * transaction. Only the first matching branch runs, so each call writes at most one row. On API 29
 * and below the file is read or copied directly with java.io, while on newer versions
 * MediaFileUtils helpers do it with the service as context. Nothing is caught, so I/O and database
 * exceptions reach the caller.
 */
package app.media.recovery

import app.database.DatabaseProvider
import android.os.Build
import android.util.Log
import app.dialog2.MediaFileUtils
import androidx.room.withTransaction
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import java.io.File

/**
 * Each instance is bound to one file; the service is the Android Context for the database and the
 * file helpers.
 */
class MediaFileImporter(
    private val file: File,
    private val mediaObserverService: MediaObserverService
) {

    /**
     * Suspends only inside withTransaction. The reads and copies before each insert are blocking
     * I/O on whatever dispatcher the caller uses.
     */
    suspend fun importFile() {

        // A file with no parent gives null, which matches no folder name, so such a file is only
        // imported if the voice-note path check further down matches.
        val parentName = file.parentFile?.name
        val context = mediaObserverService

        // -------- WhatsApp Images --------
        if (parentName == "WhatsApp Images") {

            val dao = DatabaseProvider.getDatabase(context).imageDao()
            val database = dao.database

            // VERSION_CODES.Q is API 29, so this branch covers Android 10 and older; newer
            // versions read through MediaFileUtils.readDocumentBytes instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

                // The whole file is held in memory and stored as the icon column, so a 2 MB photo
                // becomes a 2 MB value in the row.
                val bytes = file.readBytes()

                val imageItem = Image(
                    name = file.name,
                    path = file.absolutePath,
                    icon = bytes,
                    dateTime = System.currentTimeMillis(),
                    isDelete = false
                )

                database.withTransaction {
                    dao.insertBlocking(imageItem)
                }

            } else {

                // The bytes are read once for the check and once more for storing
                if (MediaFileUtils.readDocumentBytes(context, file) != null) {

                    // Reached only when the first read returned bytes; a null result stores
                    // nothing for this image and logs nothing.
                    val bytes = MediaFileUtils.readDocumentBytes(context, file)!!

                    val imageItem = Image(
                        name = file.name,
                        path = file.absolutePath,
                        icon = bytes,
                        dateTime = System.currentTimeMillis(),
                        isDelete = false
                    )

                    database.withTransaction {
                        dao.insertBlocking(imageItem)
                    }
                }
            }
        }

        // -------- WhatsApp Documents --------
        else if (parentName == "WhatsApp Documents") {

            // The copy keeps the source file name, so same-named files from different folders
            // share one destination in the recovery directory.
            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            when {
                // overwrite = true replaces an earlier copy of the same name, so re-importing a
                // document succeeds.
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ->
                    file.copyTo(destinationFile, overwrite = true)

                else ->
                    MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).documentDao()
            val database = dao.database

            // The row stores the source absolutePath, not destinationFile, and dateTime is the
            // import time rather than the file's own timestamp.
            val document = Document(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(document)
            }
        }

        // -------- WhatsApp Animated GIF --------
        else if (parentName == "WhatsApp Animated Gifs") {

            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // The second argument is overwrite = true, as for documents, so a same-named copy
                // is replaced.
                file.copyTo(destinationFile, true)
            } else {
                MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).gifDao()
            val database = dao.database

            val gif = Gif(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(gif)
            }
        }

        // -------- WhatsApp Audio --------
        else if (parentName == "WhatsApp Audio") {

            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // overwrite = false makes File.copyTo throw FileAlreadyExistsException when a
                // same-named copy exists, and the insert below is then skipped.
                file.copyTo(destinationFile, false)
            } else {
                MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).audioDao()
            val database = dao.database

            val audio = Audio(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(audio)
            }
        }

        // -------- WhatsApp Video --------
        else if (parentName == "WhatsApp Video") {

            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            // Logs the destination path under the tag "File" before the copy is attempted.
            Log.d("File", destinationFile.absolutePath)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // As for audio, an existing copy with this name makes copyTo throw before any row
                // is written.
                file.copyTo(destinationFile, false)
            } else {
                MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).videoDao()
            val database = dao.database

            val video = Video(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(video)
            }
        }

        // -------- WhatsApp Stickers --------
        else if (parentName == "WhatsApp Stickers") {

            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // Stickers overwrite an existing copy, like documents and GIFs.
                file.copyTo(destinationFile, true)
            } else {
                MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).stickerDao()
            val database = dao.database

            val sticker = Sticker(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(sticker)
            }
        }

        // -------- WhatsApp Voice Notes --------
        else if (file.path.contains("WhatsApp Voice Notes")) {

            // This branch matches anywhere in the full path rather than on the parent name, so
            // files in deeper subfolders also match; the log shows which parent folder was
            // actually hit.
            Log.d("File", "Voice : ${file.parentFile?.name}")

            val recoveryDir = MediaFileUtils.ensureRecoveryDir(context)
            val destinationFile = File(recoveryDir, file.name)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // overwrite = false again, so a repeated voice note with the same name throws here
                // and gets no row.
                file.copyTo(destinationFile, false)
            } else {
                MediaFileUtils.copyDocumentToFile(file, destinationFile, context)
            }

            val dao = DatabaseProvider.getDatabase(context).voiceNoteDao()
            val database = dao.database

            // Same shape as the other non-image rows: source path, import time, not deleted, no
            // file bytes.
            val voiceNote = VoiceNote(
                name = file.name,
                path = file.absolutePath,
                dateTime = System.currentTimeMillis(),
                isDelete = false
            )

            database.withTransaction {
                dao.insertBlocking(voiceNote)
            }
        }
    }
}
