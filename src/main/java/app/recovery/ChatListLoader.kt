package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.ChatDao
import app.database.dao.ChatQueryCallable
import app.room.RoomCoroutines
import app.room.RoomFlow
import app.room.RoomSqlQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.ChatListLoader() {
    delay(100)

    val dao = (store as RoomFlow).dao as ChatDao

    // Every chat, unfiltered, newest dateTime first, with no bind arguments.
    val sql = RoomSqlQuery.acquire(0, "SELECT * FROM chat ORDER BY dateTime DESC")

    // Watches the chat table; collect suspends until the flow ends or is cancelled.
    RoomCoroutines.createFlow(
        dao.database,
        arrayOf("chat"),
        ChatQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,9))
}
