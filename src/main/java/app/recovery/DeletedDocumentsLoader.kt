package app.recovery

import app.coroutines.FragmentStateCollector
import app.database.dao.DocumentQueryCallable
import app.repository.DocumentRepository
import app.room.RoomCoroutines
import app.room.RoomSqlQuery
import kotlinx.coroutines.delay

suspend fun StateHolder.DeletedDocumentsLoader() {
    // Pauses 100 ms before querying; cancellation during the pause skips the query.
    delay(100)

    val dao = (store as DocumentRepository).documentDao

    // Only document rows flagged isDelete = 1, newest dateTime first, with no bind arguments.
    val sql = RoomSqlQuery.acquire(0, "SELECT * FROM document WHERE isDelete =1 ORDER BY dateTime DESC")


    // Watches the document table, so collect keeps suspending while new results arrive.
    RoomCoroutines.createFlow(
        dao.database,
        arrayOf("document"),
         DocumentQueryCallable(dao, sql, 1)
    )
        .collect(FragmentStateCollector(this,10))
}
