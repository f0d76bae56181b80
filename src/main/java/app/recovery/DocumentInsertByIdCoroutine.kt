package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.DocumentRepository
import app.room.RoomCoroutines

suspend fun StateHolder.DocumentInsertByIdCoroutine(i: Int) {
    // Throws ClassCastException unless store is a DocumentRepository; writes go to its database.
    val dao = (store as DocumentRepository).documentDao

    RoomCoroutines.execute(dao.database, DaoWriteCallable(i, 1, dao))

}
