package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.StickerRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ClearStickersCoroutine(holder, null)`: empties the sticker table.
class ClearStickersCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as StickerRepository).stickerDao
        CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 8))
    }
}
