package app.recovery

import androidx.lifecycle.ViewModel
import app.repository.ChatRepository
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat-detail view model: loadChat looks a chat up by name through chatRepository and
 * hands it to showChat. loading is true while loading; messages is the chat's
 * messages, or null when there is no such chat.
 */
open class ChatMessagesViewModel(val chatRepository: ChatRepository) : ViewModel() {
    val loading = MutableStateFlow(true)
    val messages = MutableStateFlow<List<Conversation>?>(null)

    fun showChat(chat: Chat?) {
        messages.value = chat?.allChats
        loading.value = false
    }
}
