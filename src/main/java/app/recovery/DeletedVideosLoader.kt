/*
 * Streams the deleted video rows to this holder's collector, so the video list screen stays
 * current.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.VideoQueryCallable
import app.repository.VideoRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedVideosLoader() {
    delay(100)

    val dao = (store as VideoRepository).videoDao

    // Only rows flagged isDelete = 1, newest dateTime first (kind 1 is the list query here).
    val sql = RoomSQLiteQuery.acquire("SELECT * FROM video WHERE isDelete = 1 ORDER BY dateTime DESC", 0)

    // false means no transaction per query; Room queries again whenever the watched video table
    // changes.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("video"),
        VideoQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this, 14))
}
