/*
 * Turns the rows of an acquired Room query into Audio objects: kind 0 yields only the first
 * matching row, and any other kind yields a list of every row. The cursor is always closed after
 * reading. Kind 0 also releases the query at that point, while the list path leaves the release to
 * finalize(). Column positions are looked up by name, so the SELECT may return its columns in any
 * order.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind 0 returns the first matching Audio or null; any other kind returns every row as a list,
 * empty rather than null when there are none
 */
public final class AudioQueryCallable implements Callable {
    public final int kind;
    public final AudioDao dao;
    public final RoomSQLiteQuery query;

    public AudioQueryCallable(AudioDao audioDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = audioDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Runs the query without copying the cursor and with no cancellation signal.
                // getColumnIndexOrThrow throws if any of the five columns is absent.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Audio audio = null;
                    // Only the first row is read, so if several rows share a path, the one SQLite
                    // returns first wins.
                    if (cursor.moveToFirst()) {
                        // A NULL name or path stays null. isDelete is stored as an integer, so 0
                        // reads as false and any non-zero value as true. The id is set afterwards
                        // because the constructor does not take it.
                        audio = new Audio(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        audio.setId(cursor.getInt(idIndex));
                    }
                    return audio;
                } finally {
                    cursor.close();
                    // After release the query's bindings are gone, so a kind 0 callable must not
                    // be called twice.
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized from the row count; zero rows give an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Audio audio = new Audio(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        audio.setId(cursor.getInt(idIndex));
                        list.add(audio);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // the list query is not released in call(), so release it here
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
