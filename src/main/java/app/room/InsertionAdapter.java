/*
 * Runs one insert per call on a statement shared through Room's SharedSQLiteStatement: subclasses
 * supply bind, and insert acquires the statement, binds the entity, executes it and hands it back.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class InsertionAdapter extends SharedSQLiteStatement {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * The statement is always released in finally, even if bind or execution throws.
     */
    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // The row id returned by executeInsert is discarded, so insert gives callers no
            // result.
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
