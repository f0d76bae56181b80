package common;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The fourteen auto-migration steps 1->2 ... 14->15 in one class; kind numbers the step. No step
 * changes the schema: each leaves the tables as they are, and Room then stores version 15.
 */
public final class IndexedMigration extends Migration {
    public final int kind;

    public IndexedMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
