/*
 * Keeps copies of media the messenger saves. On creation the service enters the foreground, then
 * puts a FileObserver on each existing media folder and on each voice-note subfolder. Write events
 * are debounced per path through the pending map, so an import runs only after a second with no
 * further writes. A delete or move-out cancels any waiting import and starts a lookup instead. All
 * jobs share one serial IO scope, which onDestroy cancels after stopping every observer.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.FileObserver
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.dialog2.MediaFileUtils
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import app.media.recovery.MediaFileImporter
import app.media.recovery.MediaFileLookup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Foreground service that watches the messenger's media folders: a file that appears is copied
 * (or, for an image, stored) by MediaFileImporter; a file that goes away is handed to
 * MediaFileLookup, which points its row at the copy. The jobs run one at a time, in event order.
 */
class MediaObserverService : Service() {
    /**
     * limitedParallelism(1) runs the jobs one after another on IO threads. SupervisorJob keeps one
     * failed job from cancelling the scope, and the handler logs the failure instead.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1) +
        CoroutineExceptionHandler { _, e -> Log.e("MediaObserverService", "media file not handled", e) })
    /**
     * Observers are added from FileObserver event threads when new subfolders appear and are read
     * in onDestroy, so the list is guarded by its own lock.
     */
    private val observers = ArrayList<FileObserver>()
    /** The import waiting for each file to be quiet, so that no copy is taken while it is written. */
    private val pending = HashMap<String, Job>()

    override fun onCreate() {
        super.onCreate()
        val notification = NotificationCompat.Builder(this, "recovery_channel_id")
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle("Keeping copies of received media")
            .setOngoing(true)
            .build()
        // Notification id 2 keeps the service in the foreground. From Android Q on, the data-sync
        // service type is declared; before that, 0 is passed.
        ServiceCompat.startForeground(this, 2, notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0)
        // Without a media folder path, the service stays in the foreground but watches nothing.
        val mediaDir = MediaFileUtils.getMediaDirPath() ?: return
        for (name in FOLDERS) {
            val folder = File(mediaDir, name)
            if (folder.isDirectory) watch(folder)
        }
        // Voice notes sit one level deeper, in dated folders.
        File(mediaDir, "WhatsApp Voice Notes").listFiles()?.filter { it.isDirectory }?.forEach { watch(it) }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and onCreate then
     * sets up the observers again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Observers stop first, so no new event launches a job while the scope's jobs are being
        // cancelled.
        synchronized(observers) { observers.forEach { it.stopWatching() } }
        scope.cancel()
        super.onDestroy()
    }

    private fun watch(folder: File) {
        // CREATE, MODIFY and CLOSE_WRITE all restart the quiet timer, so a file written in many
        // chunks is imported once.
        val mask = FileObserver.CREATE or FileObserver.MODIFY or FileObserver.CLOSE_WRITE or
            FileObserver.MOVED_TO or FileObserver.DELETE or FileObserver.MOVED_FROM
        @Suppress("DEPRECATION")
        val observer = object : FileObserver(folder.path, mask) {
            override fun onEvent(event: Int, path: String?) {
                if (path == null) return
                val file = File(folder, path)
                // Masking with ALL_EVENTS drops any bits outside the event types, so the branches
                // below compare plain event values.
                when (event and ALL_EVENTS) {
                    CREATE, MODIFY, CLOSE_WRITE, MOVED_TO ->
                        if (file.isDirectory) {
                            // Only a new or moved-in subfolder gets its own observer; MODIFY or
                            // CLOSE_WRITE on a folder is ignored.
                            if (event and (CREATE or MOVED_TO) != 0) watch(file)
                        } else synchronized(pending) {
                            // For example, CREATE at 0 ms, MODIFY at 300 ms and CLOSE_WRITE at 500
                            // ms each cancel the previous job, so a single import starts at about
                            // 1500 ms.
                            pending.remove(file.path)?.cancel()
                            pending[file.path] = scope.launch {
                                delay(QUIET_MILLIS)
                                // The entry is removed before importing, so a later event for the
                                // same path starts a fresh wait rather than cancelling this
                                // import.
                                synchronized(pending) { pending.remove(file.path) }
                                MediaFileImporter(file, this@MediaObserverService).importFile()
                            }
                        }
                    DELETE, MOVED_FROM -> {
                        // A delete within the quiet second cancels the waiting import, so a
                        // vanished file is not copied; the lookup then waits its turn in the same
                        // serial queue.
                        synchronized(pending) { pending.remove(file.path)?.cancel() }
                        scope.launch(block = MediaFileLookup(file, this@MediaObserverService))
                    }
                }
            }
        }
        // Observers are kept in the list so they are not garbage-collected, which would silence
        // their events, and so onDestroy can stop each one.
        synchronized(observers) { observers.add(observer) }
        observer.startWatching()
    }

    companion object {
        /**
         * One second without a new write event for a path before its import starts.
         */
        private const val QUIET_MILLIS = 1000L
        private val FOLDERS = arrayOf(
            "WhatsApp Images", "WhatsApp Documents", "WhatsApp Animated Gifs", "WhatsApp Audio",
            "WhatsApp Video", "WhatsApp Stickers", "WhatsApp Voice Notes"
        )

        @Suppress("DEPRECATION")
        fun isServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The check compares class names across running services. getRunningServices is
            // deprecated and, from Android O on, lists only the caller's own services, which is
            // enough for this check.
            return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == MediaObserverService::class.java.name }
        }
    }
}
