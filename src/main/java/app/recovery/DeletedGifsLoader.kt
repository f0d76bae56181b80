package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.GifQueryCallable
import app.repository.GifRepository
import app.room.RoomCoroutines
import app.room.RoomSqlQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedGifsLoader() {
    delay(100)

    val dao = (store as GifRepository).gifDao

    // Only rows flagged isDelete = 1, newest dateTime first (kind 0 is the list query here).
    val sql = RoomSqlQuery.acquire(0, "SELECT * FROM gif WHERE isDelete = 1 ORDER BY dateTime DESC")

    RoomCoroutines.createFlow(
        dao.database,
        arrayOf("gif"),
        GifQueryCallable(dao, sql, 0)
    )
        .collect(FragmentStateCollector(this, 11))
}
