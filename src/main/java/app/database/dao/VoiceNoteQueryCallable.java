/*
 * Maps the rows of an acquired Room query onto VoiceNote objects: kind 0 returns the first
 * matching row or null, and any other kind returns all rows in a list. Both paths close the cursor
 * in a finally block. Kind 0 also releases the query there, while the list path leaves the release
 * to finalize(). Columns are located by name rather than by position, so the column order of
 * SELECT * does not matter.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind 0 returns the first matching VoiceNote or null; any other kind returns every row as a list,
 * empty rather than null when there are none
 */
public final class VoiceNoteQueryCallable implements Callable {
    public final int kind;
    public final VoiceNoteDao dao;
    public final RoomSQLiteQuery query;

    public VoiceNoteQueryCallable(VoiceNoteDao voiceNoteDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = voiceNoteDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The query runs without copying the cursor and without a cancellation signal. A
                // missing name, path, dateTime, isDelete or id column makes getColumnIndexOrThrow
                // throw before any row is read.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    VoiceNote voiceNote = null;
                    // moveToFirst reads just one row, so when duplicate paths exist, the first row
                    // SQLite returns is the one used.
                    if (cursor.moveToFirst()) {
                        // NULL name or path columns map to null. isDelete is an integer column
                        // where 0 gives false and anything else true. The id is assigned
                        // afterwards because the constructor has no parameter for it.
                        voiceNote = new VoiceNote(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        voiceNote.setId(cursor.getInt(idIndex));
                    }
                    return voiceNote;
                } finally {
                    cursor.close();
                    // Releasing clears the bindings and returns the query to Room, so this
                    // callable must not be invoked a second time.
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
                    // The initial capacity is the row count. An empty result yields an empty list,
                    // never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        VoiceNote voiceNote = new VoiceNote(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(dateTimeIndex), cursor.getInt(isDeleteIndex) != 0);
                        voiceNote.setId(cursor.getInt(idIndex));
                        list.add(voiceNote);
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
