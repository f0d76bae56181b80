package app.room

import androidx.room.RoomSQLiteQuery

/**
 * androidx.room.RoomSQLiteQuery.acquire under the name and argument order app/recovery uses.
 */
object RoomSqlQuery {
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
