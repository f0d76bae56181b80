/*
 * Streams document rows with isDelete = 1, newest dateTime first, into this StateHolder via
 * FragmentStateCollector with code 10, after a 100 ms delay.
 */
package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.DocumentQueryCallable
import app.repository.DocumentRepository
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedDocumentsLoader() {
    delay(100)

    val dao = (store as DocumentRepository).documentDao

    // Acquire with 0 means the statement binds no arguments, because the filter value is written
    // into the SQL itself.
    val sql = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE isDelete =1 ORDER BY dateTime DESC", 0)


    // Each change to the document table makes Room re-run the query, so this collect runs until
    // cancelled.
    CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("document"),
         DocumentQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,10))
}
