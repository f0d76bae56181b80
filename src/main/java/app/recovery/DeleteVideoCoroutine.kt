package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.VideoRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new DeleteVideoCoroutine(holder, id, null)`: deletes the video row with that id.
class DeleteVideoCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as VideoRepository).videoDao
        CoroutinesRoom.execute(dao.database, true, DaoWriteCallable(id, 3, dao))
    }
}
