package com.ralnedor.recoverdeletedmessages.datarecovery.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import app.media.recovery.NotificationChatSaver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hands each chat notification the messenger posts to NotificationChatSaver. The saves run one at
 * a time, since each one reads the stored chat and writes it back with the new message.
 */
class NotificationReceiver : NotificationListenerService() {
    val logTag = "NotificationReceiver"
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1) +
        CoroutineExceptionHandler { _, e -> Log.e(logTag, "chat not saved", e) })
    private val saving = Mutex()

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val notification = sbn.notification
        // The group summary ("n messages from m chats") is no chat of its own.
        if (sbn.packageName != "com.whatsapp" || notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        val title = extras.getString(Notification.EXTRA_TITLE) ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        val save = NotificationChatSaver(extras, this, title, text, sbn, ArrayList(), sbn.postTime)
        // A save suspends while the database works; the lock keeps the next one from reading the chat meanwhile.
        scope.launch { saving.withLock { save(this) } }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
