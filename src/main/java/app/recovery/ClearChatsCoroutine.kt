package app.recovery

import app.database.callable.DaoActionCallable
import app.database.dao.ChatDao
import androidx.room.CoroutinesRoom
import app.repository.ChatRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.clearChats() {
    // Two casts: store must be a ChatRepository and its dao a ChatDao.
    val dao = (store as ChatRepository).dao as ChatDao

    CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 4))
}

// The launch block Java builds as `new ClearChatsCoroutine(holder, null)`.
class ClearChatsCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.clearChats()
}
