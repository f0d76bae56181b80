/*
 * Streams the deleted gif rows to this holder's collector, so the gif list screen stays current.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.GifQueryCallable
import app.repository.GifRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedGifsLoader() {
    delay(100)

    val dao = (store as GifRepository).gifDao

    // Only rows flagged isDelete = 1, newest dateTime first (kind 0 is the list query here).
    val sql = RoomSQLiteQuery.acquire("SELECT * FROM gif WHERE isDelete = 1 ORDER BY dateTime DESC", 0)

    // Room re-runs the query after writes to the gif table; collection runs until the holder's
    // scope is cancelled.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("gif"),
        GifQueryCallable(dao, sql, 0)
    )
        .collect(FragmentStateCollector(this, 11))
}
