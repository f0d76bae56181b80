package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.ImageRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ClearImagesCoroutine(holder, null)`: empties the image table.
class ClearImagesCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as ImageRepository).imageDao
        CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 7))
    }
}
