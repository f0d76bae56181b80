package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.ImageRepository
import app.room.RoomCoroutines
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ImageByIdCoroutine(holder, id, null)`: deletes the image row with that id.
class ImageByIdCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as ImageRepository).imageDao
        RoomCoroutines.execute(dao.database, DaoWriteCallable(id, 2, dao))
    }
}
