/*
 * Maps the cursor of an image query to entities for ImageDao. Kind 0 returns the first row as an
 * Image or null, and any other kind returns every row in a list. Beyond the columns of the other
 * media tables, both branches read an icon blob. NULL text and blob columns become null, isDelete
 * becomes a boolean by a non-zero test, and id is set after construction. The single-row read
 * releases its query itself, while the list read leaves that to finalize.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ImageQueryCallable implements Callable {
    /**
     * 0 selects the single-row read and any other value the list read.
     */
    public final int kind;
    public final ImageDao dao;
    public final RoomSQLiteQuery query;

    public ImageQueryCallable(ImageDao imageDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = imageDao;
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
                    // icon sits between path and dateTime in the constructor, so its index is
                    // looked up here in that order.
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Image image = null;
                    // Zero rows give null. When several rows share the path, only the first in
                    // cursor order is used.
                    if (cursor.moveToFirst()) {
                        // icon is read as a byte array and stays null when the column is NULL.
                        // isDelete of 0 gives false, and any other value gives true.
                        image = new Image(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        image.setId(cursor.getInt(idIndex));
                    }
                    return image;
                } finally {
                    cursor.close();
                    // Released in finally so the query returns to Room's pool whether call returns
                    // or throws.
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized from the row count, e.g. 3 rows give capacity 3.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // An empty cursor returns an empty list, never null.
                    while (cursor.moveToNext()) {
                        Image image = new Image(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        image.setId(cursor.getInt(idIndex));
                        list.add(image);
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
            // Only kind 1 releases here, because kind 0 already released its query at the end of
            // call.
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
