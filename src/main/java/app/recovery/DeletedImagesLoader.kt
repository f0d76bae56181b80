/*
 * Streams the deleted image rows to this holder's collector, so the image list screen stays
 * current.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.ImageQueryCallable
import app.repository.ImageRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedImagesLoader() {
    delay(100)

    // StateHolder's init reaches this only when store is an ImageRepository, so the cast holds
    // there.
    val dao = (store as ImageRepository).imageDao

    // Only rows flagged isDelete = 1, newest dateTime first (kind 1 is the list query here).
    val sql = RoomSQLiteQuery.acquire("SELECT * FROM image WHERE isDelete = 1 ORDER BY dateTime DESC", 0)

    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("image"),
        ImageQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this, 12))
}
