package app.recovery

import app.database.callable.DaoActionCallable
import app.database.dao.ChatDao
import app.room.RoomCoroutines
import app.room.RoomFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.DocumentInsertCoroutine() {
    // Two casts: store must be a RoomFlow and its dao a ChatDao.
    val dao = (store as RoomFlow).dao as ChatDao

    RoomCoroutines.execute(dao.database, DaoActionCallable(dao, 4))
}

// The launch block Java builds as `new DocumentInsertCoroutine(holder, null)`.
class DocumentInsertCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.DocumentInsertCoroutine()
}
