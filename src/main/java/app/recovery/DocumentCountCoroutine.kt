package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.DocumentRepository
import app.room.RoomCoroutines

suspend fun StateHolder.DocumentCountCoroutine() {
    // Throws ClassCastException unless store is a DocumentRepository; the action uses its
    // database.
    val dao = (store as DocumentRepository).documentDao

    RoomCoroutines.execute(dao.database, DaoActionCallable(dao, 5))
}
