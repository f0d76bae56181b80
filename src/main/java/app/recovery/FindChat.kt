package app.recovery

import app.database.dao.ChatDao
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat

suspend fun ChatMessagesViewModel.findChat(name: String): Chat? {
    // Result may be null; the cast throws unless chatRepository.dao is a ChatDao.
    return (chatRepository.dao as ChatDao).getChatByName(name)
}
