package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.util.DBUtil under the shrunk name the query callables use (not a Glide class).
 */
public final class c_2 {
    private c_2() {
    }

    // DBUtil.query without copying the cursor and without a cancellation signal.
    public static Cursor s(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
