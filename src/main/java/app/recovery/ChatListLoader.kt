/*
 * Streams all chat rows, newest dateTime first, into this StateHolder through
 * FragmentStateCollector with code 9, after a 100 ms pause.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.ChatDao
import app.database.dao.ChatQueryCallable
import androidx.room.CoroutinesRoom
import app.repository.ChatRepository
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.ChatListLoader() {
    delay(100)

    val dao = (store as ChatRepository).dao as ChatDao

    val sql = RoomSQLiteQuery.acquire("SELECT * FROM chat ORDER BY dateTime DESC", 0)

    // Room re-runs the query each time the chat table changes, so collect keeps suspending until
    // the coroutine is cancelled.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("chat"),
        ChatQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,9))
}
