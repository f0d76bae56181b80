package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.VoiceNoteQueryCallable
import app.repository.VoiceNoteRepository
import app.room.RoomCoroutines
import app.room.RoomSqlQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedVoiceNotesLoader() {
    // Pauses 100 ms before querying; cancellation during the pause skips the query.
    delay(100)

    val dao = (store as VoiceNoteRepository).voiceNoteDao

    // Only rows flagged isDelete = 1, newest dateTime first, with no bind arguments.
    val sql = RoomSqlQuery.acquire(0, "SELECT * FROM voicenote WHERE isDelete= 1 ORDER BY dateTime DESC")

    // Watches the voicenote table, so collect keeps suspending while new results arrive.
    RoomCoroutines.createFlow(
        dao.database,
        arrayOf("voicenote"),
        VoiceNoteQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,15))
}
