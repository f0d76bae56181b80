package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.GifRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ClearGifsCoroutine(holder, null)`: empties the gif table.
class ClearGifsCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as GifRepository).gifDao
        CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 6))
    }
}
