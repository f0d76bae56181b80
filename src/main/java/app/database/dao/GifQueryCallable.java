/*
 * Maps the cursor of a gif query to entities for GifDao, with the branches in the reverse order of
 * DocumentQueryCallable. Kind 0 returns every row as a list, and any other kind returns the first
 * row as a Gif or null. Both branches read five columns by name, turn NULL text into null, test
 * isDelete for non-zero and set id after construction. The single-row read releases its query
 * itself, while kind 0 leaves that release to finalize.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GifQueryCallable implements Callable {
    /**
     * 0 selects the list read and any other value the single-row read; GifDao.getByPath passes 1.
     */
    public final int kind;
    public final GifDao dao;
    public final RoomSQLiteQuery query;

    public GifQueryCallable(GifDao gifDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = gifDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Capacity comes from the row count, e.g. 4 rows give 4.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // An empty cursor leaves the list empty; it is still returned, not null.
                    while (cursor.moveToNext()) {
                        Gif gif = new Gif(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        // id is set after construction because the Gif constructor does not take
                        // it.
                        gif.setId(cursor.getInt(idIndex));
                        list.add(gif);
                    }
                    return list;
                } finally {
                    cursor.close();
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
                    Gif gif = null;
                    // Zero rows give null. Of several rows with the same path only the first is
                    // used.
                    if (cursor.moveToFirst()) {
                        // isDelete is an integer column, so 0 gives false and any non-zero value
                        // gives true.
                        gif = new Gif(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        gif.setId(cursor.getInt(idIndex));
                    }
                    return gif;
                } finally {
                    cursor.close();
                    // Released in finally so the query returns to Room's pool on success and on
                    // exception. It must not be used after this.
                    this.query.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 is the list read, which is why it is the case that releases here.
        switch (this.kind) {
            case 0:
                // the list query is not released in call(), so release it here
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
