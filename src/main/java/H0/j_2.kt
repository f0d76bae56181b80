package H0

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * androidx.sqlite's SupportSQLiteStatement under the shrunk name app.room.InsertionAdapter uses,
 * handing every call on to the acquired statement; a() = executeInsert.
 */
class j_2(val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun a(): Long = executeInsert()
}
