package app.room;

/**
 * androidx.room.SharedSQLiteStatement under the name ChatWriteCallable uses.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
