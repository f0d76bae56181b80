package app.recovery

import androidx.lifecycle.ViewModel
import app.repository.ChatRepository
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat-detail view model: ChatCoroutineStarter looks a chat up by name through analytics and
 * hands it to UserChatBlock. primaryFlow is true while loading; secondaryFlow is the chat's
 * messages, or null when there is no such chat.
 */
open class StateRepository(val analytics: ChatRepository) : ViewModel() {
    val primaryFlow = MutableStateFlow(true)
    val secondaryFlow = MutableStateFlow<List<Conversation>?>(null)

    fun UserChatBlock(chat: Chat?) {
        secondaryFlow.value = chat?.allChats
        primaryFlow.value = false
    }
}
