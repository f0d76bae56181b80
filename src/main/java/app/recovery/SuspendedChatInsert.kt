package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.VoiceNoteRepository
import app.room.RoomCoroutines

suspend fun StateHolder.SuspendedChatInsert(n: Int) {
    // Throws ClassCastException unless store is a VoiceNoteRepository; writes go to its database.
    val voiceDao = (store as VoiceNoteRepository).voiceNoteDao

    RoomCoroutines.execute(
        voiceDao.database,
        DaoWriteCallable(n, 4, voiceDao)
    )
}
