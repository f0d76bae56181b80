/*
 * Writes to the document table for one id. DeleteDocumentCoroutine is the launch block, and it
 * calls deleteDocument, which runs a DaoWriteCallable of kind 1 through Room's coroutine executor.
 */
package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.DocumentRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.deleteDocument(id: Int) {
    // Throws ClassCastException unless this holder's store is a DocumentRepository.
    val dao = (store as DocumentRepository).documentDao

    // The true argument makes Room run the callable inside a transaction.
    CoroutinesRoom.execute(dao.database, true, DaoWriteCallable(id, 1, dao))

}

// The launch block Java builds as `new DeleteDocumentCoroutine(holder, id, null)`.
class DeleteDocumentCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.deleteDocument(id)
}
