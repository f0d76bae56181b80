package app.room

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * androidx.room.CoroutinesRoom under the name app/recovery uses: execute runs a write in a
 * transaction, createFlow re-runs a query whenever one of the tables changes.
 */
object RoomCoroutines {
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)
}
