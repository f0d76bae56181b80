/*
 * Runs a write against the audio DAO for one id: DaoWriteCallable gets the id, code 0 and the DAO,
 * Room runs it as a transaction, and DeleteAudioCoroutine carries the id into a launchable block.
 */
package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.AudioRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.deleteAudio(id: Int) {
    val audioDao = (store as AudioRepository).audioDao

    CoroutinesRoom.execute(
        audioDao.database,
        true,
        DaoWriteCallable(id, 0, audioDao)
    )
}

// The launch block Java builds as `new DeleteAudioCoroutine(holder, id, null)`.
class DeleteAudioCoroutine(private val holder: StateHolder, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The id fixed at construction is the one passed on, so each block always targets the id it
     * was built with.
     */
    override suspend fun invoke(scope: CoroutineScope) = holder.deleteAudio(id)
}
