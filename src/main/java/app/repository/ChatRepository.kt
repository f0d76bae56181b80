package app.repository

import app.database.dao.ChatDao
import app.database.dao.ChatWriteCallable
import androidx.room.withTransaction
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat

class ChatRepository(val dao: ChatDao) {

    // One row per chat name: any row under this name (whatever its id) is replaced, in one transaction.
    suspend fun saveChat(chat: Chat) {
        dao.database.withTransaction {
            ChatWriteCallable(dao, chat, 1).call()
            ChatWriteCallable(dao, chat, 0).call()
        }
    }
}
