package app.recovery

import app.database.dao.ChatDao
import app.database.dao.ChatWriteCallable
import app.room.RoomCoroutines
import app.room.RoomFlow
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat

suspend fun StateHolder.ChatUpdateCoroutine(chat: Chat) {
    // Two casts: store must be a RoomFlow and its dao a ChatDao.
    val dao = (store as RoomFlow).dao as ChatDao

    // The given chat is written by ChatWriteCallable.
    RoomCoroutines.execute(
        dao.database,
        ChatWriteCallable(dao, chat, 1)
    )
}
