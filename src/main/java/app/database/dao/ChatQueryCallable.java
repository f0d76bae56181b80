/*
 * Turns the cursor of a chat query into entities for ChatDao, choosing by kind between the first
 * row as one Chat and every row as a list. Both paths read the same six columns by name and map
 * SQL NULL to Java null for text and blob columns. They pass the stored allChats text through
 * Converters.fromString. The single-row path releases its query as soon as the cursor is closed,
 * while the list path leaves that to finalize.
 */
package app.database.dao;

import app.converter.Converters;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatQueryCallable implements Callable {
    /**
     * 0 selects the single-row read. Any other value selects the list read, and kind 1 also gets
     * the query release in finalize.
     */
    public final int kind;
    public final ChatDao dao;
    public final RoomSQLiteQuery query;

    public ChatQueryCallable(ChatDao chatDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = chatDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The query runs on whichever thread invokes call. Null passes no cancellation
                // signal to this read.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // order of columns in the table does not matter. A missing column throws
                    // IllegalArgumentException, and the finally block still closes the cursor and
                    // releases the query.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int allChatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allChats");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Chat chat = null;
                    // Only the first row is used. With zero rows chat stays null, and any further
                    // rows with the same name are ignored.
                    if (cursor.moveToFirst()) {
                        // NULL text and blob columns become null, while dateTime and id are read
                        // as numbers. allChats is decoded from its stored text by
                        // Converters.fromString, which receives null when the column is NULL.
                        chat = new Chat(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), Converters.fromString(cursor.isNull(allChatsIndex) ? null : cursor.getString(allChatsIndex)), cursor.getLong(dateTimeIndex), cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.getInt(idIndex));
                    }
                    return chat;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's shared pool, so the query must not be
                    // used after this. Being in finally, the release happens on both a normal
                    // return and an exception.
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int allChatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allChats");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The row count presizes the list, e.g. a cursor of 3 rows gives an initial
                    // capacity of 3 and no growth while filling it.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited once. An
                    // empty cursor yields an empty list rather than null.
                    while (cursor.moveToNext()) {
                        list.add(new Chat(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), Converters.fromString(cursor.isNull(allChatsIndex) ? null : cursor.getString(allChatsIndex)), cursor.getLong(dateTimeIndex), cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.getInt(idIndex)));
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
        // Only kind 1 releases here, because kind 0 already released its query at the end of call.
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
