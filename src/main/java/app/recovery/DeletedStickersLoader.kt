/*
 * Streams the deleted sticker rows to this holder's collector, so the sticker list screen stays
 * current.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.StickerQueryCallable
import app.repository.StickerRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedStickersLoader() {
    // The first query waits 100 ms; cancelling the holder's scope during the wait ends the loader
    // before any query runs.
    delay(100)

    val dao = (store as StickerRepository).stickerDao

    // Only rows flagged isDelete = 1, newest dateTime first (kind 0 is the list query here).
    val sql = RoomSQLiteQuery.acquire("SELECT * FROM sticker WHERE isDelete = 1 ORDER BY dateTime DESC", 0)

    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("sticker"),
        StickerQueryCallable(dao, sql, 0)
    )
        .collect(FragmentStateCollector(this, 13))
}
