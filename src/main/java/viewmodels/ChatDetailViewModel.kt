package viewmodels

import app.recovery.ChatMessagesViewModel
import app.repository.ChatRepository

/** The chat-detail screen's view model: one contact's messages (loading, then the messages). */
class ChatDetailViewModel(repository: ChatRepository) : ChatMessagesViewModel(repository)
