/*
 * Streams voicenote rows with isDelete = 1, newest first, into this StateHolder via
 * FragmentStateCollector with code 15, once 100 ms have passed.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.VoiceNoteQueryCallable
import app.repository.VoiceNoteRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedVoiceNotesLoader() {
    delay(100)

    // The cast throws if store is not a VoiceNoteRepository.
    val dao = (store as VoiceNoteRepository).voiceNoteDao

    val sql = RoomSQLiteQuery.acquire("SELECT * FROM voicenote WHERE isDelete= 1 ORDER BY dateTime DESC", 0)

    // Room re-queries on every voicenote table change, so collection lasts until the coroutine is
    // cancelled.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("voicenote"),
        VoiceNoteQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,15))
}
