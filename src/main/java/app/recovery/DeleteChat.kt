package app.recovery

import app.database.dao.ChatDao
import app.database.dao.ChatWriteCallable
import androidx.room.CoroutinesRoom
import app.repository.ChatRepository
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat

suspend fun StateHolder.deleteChat(chat: Chat) {
    // Two casts: store must be a ChatRepository and its dao a ChatDao.
    val dao = (store as ChatRepository).dao as ChatDao

    // The given chat is written by ChatWriteCallable.
    CoroutinesRoom.execute(
        dao.database,
        true,
        ChatWriteCallable(dao, chat, 1)
    )
}
