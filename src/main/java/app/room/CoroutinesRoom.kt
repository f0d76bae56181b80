package app.room

import android.os.CancellationSignal
import java.util.concurrent.Callable

/**
 * androidx.room.CoroutinesRoom.execute under the name and argument list ChatDao uses: a query,
 * run outside a transaction and cancelled with the signal.
 */
object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(db: androidx.room.RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        androidx.room.CoroutinesRoom.execute(db, false, signal, callable)
}
