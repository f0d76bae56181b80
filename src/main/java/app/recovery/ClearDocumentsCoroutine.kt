/*
 * Runs one document DAO action, code 5, in a Room write transaction that suspends the caller until
 * it finishes, and exposes it as a launchable coroutine block.
 */
package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.DocumentRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.clearDocuments() {
    // The cast throws if store is not a DocumentRepository.
    val dao = (store as DocumentRepository).documentDao

    CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 5))
}

// The launch block Java builds as `new ClearDocumentsCoroutine(holder, null)`.
class ClearDocumentsCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.clearDocuments()
}
