/*
 * Runs a write against the voice note DAO for one id: DaoWriteCallable gets the id, code 4 and the
 * DAO, Room runs it transactionally, and DeleteVoiceNoteCoroutine carries the id into a launchable
 * block.
 */
package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.VoiceNoteRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.deleteVoiceNote(id: Int) {
    // The cast throws if store is not a VoiceNoteRepository.
    val voiceDao = (store as VoiceNoteRepository).voiceNoteDao

    CoroutinesRoom.execute(
        voiceDao.database,
        true,
        DaoWriteCallable(id, 4, voiceDao)
    )
}

// The launch block Java builds as `new DeleteVoiceNoteCoroutine(holder, id, null)`.
class DeleteVoiceNoteCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each block always acts on the id given to its constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = holder.deleteVoiceNote(id)
}
