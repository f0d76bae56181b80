package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.VoiceNoteRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launch block Java builds as `new ClearVoiceNotesCoroutine(holder, null)`: empties the voice-note table.
class ClearVoiceNotesCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (holder.store as VoiceNoteRepository).voiceNoteDao
        CoroutinesRoom.execute(dao.database, true, DaoActionCallable(dao, 10))
    }
}
