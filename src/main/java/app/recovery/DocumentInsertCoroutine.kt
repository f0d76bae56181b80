package app.recovery

import app.database.callable.DaoActionCallable
import app.database.dao.ChatDao
import app.room.RoomCoroutines
import app.room.RoomFlow

suspend fun StateHolder.DocumentInsertCoroutine() {
    // Two casts: store must be a RoomFlow and its dao a ChatDao.
    val dao = (store as RoomFlow).dao as ChatDao

    RoomCoroutines.execute(dao.database, DaoActionCallable(dao, 4))
}
