package app.room

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/**
 * androidx.room.withTransaction under the name MediaFileImporter uses: the blocking block runs on
 * Room's transaction thread, inside one transaction.
 */
suspend fun <R> RoomDatabase.executeSuspending(block: () -> R): R = withTransaction { block() }
