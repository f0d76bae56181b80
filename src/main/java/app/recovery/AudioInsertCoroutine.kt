package app.recovery

import app.database.callable.DaoActionCallable
import app.repository.AudioRepository
import app.room.RoomCoroutines

suspend fun StateHolder.AudioInsertCoroutine() {
    // Throws ClassCastException unless store is an AudioRepository; the action uses its database.
    val audioDao = (store as AudioRepository).audioDao

    RoomCoroutines.execute(audioDao.database, DaoActionCallable(audioDao, 3))
}
