package viewmodels

import app.recovery.StateRepository
import app.repository.ChatRepository

/** The chat-detail screen's view model: one contact's messages (primaryFlow loading, secondaryFlow list). */
class ChatDetailViewModel(repository: ChatRepository) : StateRepository(repository)
