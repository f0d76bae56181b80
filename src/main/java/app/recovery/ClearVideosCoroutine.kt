package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.VideoRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ClearVideosCoroutine(holder, null)`: empties the video table.
class ClearVideosCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as VideoRepository).videoDao
        CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 9))
    }
}
