package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.AudioQueryCallable
import app.repository.AudioRepository
import app.room.RoomCoroutines
import app.room.RoomSqlQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedAudioLoader() {
    delay(100)

    val dao = (store as AudioRepository).audioDao

    // Only audio rows flagged isDelete = 1, newest dateTime first, with no bind arguments.
    val sql = RoomSqlQuery.acquire(0, "SELECT * FROM audio WHERE isDelete =1 ORDER BY dateTime DESC")


    // Watches the audio table; collect suspends for as long as results keep arriving.
    RoomCoroutines.createFlow(
        dao.database,
        arrayOf("audio"),
         AudioQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,8))

}
