/*
 * Exposes the SupportSQLiteOpenHelper through which the database is opened.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
