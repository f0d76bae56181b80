package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.ImageRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new DeleteImageCoroutine(holder, id, null)`: deletes the image row with that id.
class DeleteImageCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as ImageRepository).imageDao
        CoroutinesRoom.execute(dao.database, true, DaoWriteCallable(id, 2, dao))
    }
}
