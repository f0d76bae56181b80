/*
 * Runs one audio DAO action, code 3, inside a Room write transaction that suspends the caller
 * until it ends, and wraps that call as a block for a coroutine launch.
 */
package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.AudioRepository
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StateHolder.clearAudio() {
    // The cast throws if store is not an AudioRepository.
    val audioDao = (store as AudioRepository).audioDao

    CoroutinesRoom.execute(audioDao.database, true, DaoActionCallable(audioDao, 3))
}

// The launch block Java builds as `new ClearAudioCoroutine(holder, null)`.
class ClearAudioCoroutine(private val holder: StateHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.clearAudio()
}
