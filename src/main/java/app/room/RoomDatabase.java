package app.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.room.RoomDatabase under the name the DAOs use.
 */
public abstract class RoomDatabase extends t_2 {

    /**
     * What Room's generated open delegate does once the database is open: keep it and start the
     * invalidation tracker. The app's delegate (common.RecoveryDbOpenDelegate) lives outside this
     * class, so it cannot reach these protected members itself.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
