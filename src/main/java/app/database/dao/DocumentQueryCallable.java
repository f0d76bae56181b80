/*
 * Maps the cursor of a document query to entities for DocumentDao. Kind 0 returns the first row as
 * a Document or null, and any other kind returns every row in a list. Both branches read name,
 * path, dateTime, isDelete and id by column name, turn NULL text into null, read isDelete as an
 * integer flag and set id after construction. The single-row read releases its query when done,
 * while the list read leaves that to finalize.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DocumentQueryCallable implements Callable {
    /**
     * 0 selects the single-row read and any other value the list read.
     */
    public final int kind;
    public final DocumentDao dao;
    public final RoomSQLiteQuery query;

    public DocumentQueryCallable(DocumentDao documentDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = documentDao;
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
                    Document document = null;
                    // With zero rows the method returns null. When several rows share the path,
                    // only the first in cursor order is used.
                    if (cursor.moveToFirst()) {
                        // isDelete is stored as an integer, so 1 or any other non-zero value
                        // becomes true and 0 becomes false.
                        document = new Document(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        // id is not a constructor argument, so it is set on the entity after it is
                        // built.
                        document.setId(cursor.getInt(idIndex));
                    }
                    return document;
                } finally {
                    cursor.close();
                    // Released in finally so the query goes back to Room's pool on success and on
                    // exception alike. It must not be reused afterwards.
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
                    // Presized from the row count, e.g. 5 rows give an initial capacity of 5.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // An empty result gives an empty list rather than null.
                    while (cursor.moveToNext()) {
                        Document document = new Document(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        document.setId(cursor.getInt(idIndex));
                        list.add(document);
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
        // Only kind 1 releases here, since kind 0 already released its query at the end of call.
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
