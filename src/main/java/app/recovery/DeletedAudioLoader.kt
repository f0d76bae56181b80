/*
 * Streams audio rows flagged isDelete = 1, newest first, into this StateHolder through
 * FragmentStateCollector with code 8, after waiting 100 ms.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.AudioQueryCallable
import app.repository.AudioRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedAudioLoader() {
    delay(100)

    val dao = (store as AudioRepository).audioDao

    val sql = RoomSQLiteQuery.acquire("SELECT * FROM audio WHERE isDelete =1 ORDER BY dateTime DESC", 0)


    // Room watches only the audio table and repeats the query on each change there, so collect
    // suspends until cancellation.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("audio"),
         AudioQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,8))

}
