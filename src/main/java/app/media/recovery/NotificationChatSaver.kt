/*
 * Saves one incoming notification line into the chat table, keyed by the notification title. It
 * first builds a contact bitmap from the large icon, trying an Icon, then a Bitmap, then a bundled
 * default. A repeat of the stored last message is dropped. A "This message was deleted" notice
 * whose id matches the stored chat marks that chat's last entry as deleted. Any other text is
 * appended as a new entry, and an unknown title starts a new chat. In every saving branch, the
 * stored history is appended to the caller's messages list before that list is saved.
 */
package app.media.recovery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.util.Log
import app.repository.ChatRepository
import androidx.core.graphics.drawable.toBitmap
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation
import com.ralnedor.recoverdeletedmessages.datarecovery.service.NotificationReceiver
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream

class NotificationChatSaver(private val extras: Bundle, private val receiver: NotificationReceiver, private val title: String, private val text: String, private val notification: StatusBarNotification, private val messages: ArrayList<Conversation>, private val timestamp: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var bitmap: Bitmap?
        // The large icon may come as an Icon or as a Bitmap; a bundled drawable is the fallback
        try {
            // A missing key or a Bitmap value makes this cast throw, and the catch below then
            // tries the Bitmap form instead.
            val icon = this@NotificationChatSaver.extras.get("android.largeIcon") as Icon
            // loadDrawable needs a Context, which the receiver supplies here, and it may return
            // null, which leads to the default drawable.
            val drawable = icon.loadDrawable(this@NotificationChatSaver.receiver)
            bitmap = drawable?.toBitmap()
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(this@NotificationChatSaver.receiver.getResources(), R.drawable.ic_contact_default)
            }
        } catch (e: Exception) {
            bitmap = try {
                this@NotificationChatSaver.extras.get("android.largeIcon") as Bitmap
            } catch (e2: Exception) {
                BitmapFactory.decodeResource(
                    this@NotificationChatSaver.receiver.getResources(),
                    R.drawable.ic_contact_default
                )
            }
        }
        val chatDao = DatabaseProvider.getDatabase(this@NotificationChatSaver.receiver).chatDao()
        val chatRepository = ChatRepository(chatDao)
        // Chats are matched by title alone, so two conversations that show the same title share
        // one stored chat.
        val chatByName = chatDao.getChatByName(this@NotificationChatSaver.title)
        if (chatByName != null) {
            Log.d(this@NotificationChatSaver.receiver.logTag, "user exist : " + chatByName.name)
            // Only the last stored message is compared, so a reposted notification with the same
            // newest line is skipped, while older repeated text is still appended.
            if (chatByName.lastMessage == this@NotificationChatSaver.text) {
                return
            }
            // A deletion notice is honoured only when the notification id equals the stored chat
            // id, so a notice from another notification falls through and is stored as an ordinary
            // message.
            if (chatByName.id == this@NotificationChatSaver.notification.getId() &&
                this@NotificationChatSaver.text == "This message was deleted"
            ) {
                Log.d(
                    this@NotificationChatSaver.receiver.logTag,
                    "if id : " + this@NotificationChatSaver.notification.getId() + " message : " + this@NotificationChatSaver.text
                )
                // Copy the history and mark its last message as deleted
                val size = chatByName.allChats.size
                for (i in 0 until size) {
                    val entry = if (i == chatByName.allChats.lastIndex) Conversation(
                        chatByName.allChats[i].message,
                        chatByName.allChats[i].time,
                        true
                    ) else chatByName.allChats[i]
                    this@NotificationChatSaver.messages.add(entry)
                }
                // The chat keeps its old dateTime and icon, and its last message stays the
                // original text rather than the deletion notice, so the preview still shows what
                // was deleted.
                val markedChat = Chat(
                    this@NotificationChatSaver.title,
                    this@NotificationChatSaver.messages,
                    chatByName.dateTime,
                    chatByName.allChats[chatByName.allChats.lastIndex].message,
                    chatByName.icon,
                    chatByName.id
                )
                chatRepository.saveChat(markedChat)
            } else {
                Log.d(
                    this@NotificationChatSaver.receiver.logTag,
                    "else id : " + this@NotificationChatSaver.notification.getId() + " message : " + this@NotificationChatSaver.text
                )
                for (conversation in chatByName.allChats) {
                    this@NotificationChatSaver.messages.add(conversation)
                }
                val newConversation = Conversation()
                newConversation.message = this@NotificationChatSaver.text
                newConversation.isDeleted = false
                newConversation.time = this@NotificationChatSaver.timestamp
                this@NotificationChatSaver.messages.add(newConversation)
                // When every icon attempt yielded null, compress is skipped and the stored icon
                // becomes an empty byte array.
                val bitmap2 = bitmap
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 90 has no effect on the output.
                bitmap2?.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                // The chat takes the current timestamp and the current notification id, so a later
                // deletion notice is matched against this id.
                val updatedChat = Chat(
                    this@NotificationChatSaver.title,
                    this@NotificationChatSaver.messages,
                    this@NotificationChatSaver.timestamp,
                    this@NotificationChatSaver.text,
                    byteArray,
                    this@NotificationChatSaver.notification.getId()
                )
                chatRepository.saveChat(updatedChat)
            }
        } else {
            Log.d(
                this@NotificationChatSaver.receiver.logTag,
                "user not exist with this name : " + this@NotificationChatSaver.title
            )
            // A new chat starts with this single message, which is not deleted, and the current
            // icon.
            val newConversation = Conversation()
            newConversation.message = this@NotificationChatSaver.text
            newConversation.time = this@NotificationChatSaver.timestamp
            newConversation.isDeleted = false
            this@NotificationChatSaver.messages.add(newConversation)
            val bitmap3 = bitmap
            val byteArrayOutputStream2 = ByteArrayOutputStream()
            bitmap3?.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream2)
            val byteArray2 = byteArrayOutputStream2.toByteArray()
            val newChat = Chat(
                this@NotificationChatSaver.title,
                this@NotificationChatSaver.messages,
                this@NotificationChatSaver.timestamp,
                this@NotificationChatSaver.text,
                byteArray2,
                this@NotificationChatSaver.notification.getId()
            )
            chatRepository.saveChat(newChat)
        }
    }
}
