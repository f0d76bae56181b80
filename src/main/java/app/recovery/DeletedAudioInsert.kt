package app.recovery

import app.database.dao.DaoWriteCallable
import app.repository.AudioRepository
import app.room.RoomCoroutines

suspend fun StateHolder.DeletedAudioInsert(i: Int) {
    // Throws ClassCastException unless store is an AudioRepository; writes go to its database.
    val audioDao = (store as AudioRepository).audioDao

    RoomCoroutines.execute(
        audioDao.database,
        DaoWriteCallable(i, 0, audioDao)
    )
}
