/*
 * Gives suspend access to the chat table of a Room database. The constructor wires a value
 * converter, an insertion adapter and two prepared statements to that database. getChatByName
 * builds a one-argument query and lets Room run ChatQueryCallable on it. ChatQueryCallable and
 * ChatWriteCallable reach back into these public fields to reuse the database, the adapter and the
 * delete statement.
 */
package app.database.dao;

import app.converter.Converters;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.statement.DaoStatement;

import android.os.CancellationSignal;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;

import kotlin.coroutines.Continuation;

public final class ChatDao {
    public final Converters converters;
    public final RoomDatabase database;
    public final DaoStatement deleteStatement;
    public final ChatInsertionAdapter insertAdapter;
    public final DaoStatement clearStatement;

    public ChatDao(RoomDatabase roomDatabase) {
        this.converters = new Converters(26);
        this.database = roomDatabase;
        this.insertAdapter = new ChatInsertionAdapter(this, roomDatabase);
        this.deleteStatement = new DaoStatement(roomDatabase, 14);
        this.clearStatement = new DaoStatement(roomDatabase, 15);
    }

    /**
     * Binds name as the only query argument and hands ChatQueryCallable kind 0 to Room. That
     * callable yields the first matching chat or null, and it releases the query itself once it
     * has run.
     */
    public final Object getChatByName(String name, Continuation<? super Chat> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE name= ?", 1);
        query.bindString(1, name);
        // false opens no transaction around the read. The new CancellationSignal lets Room stop
        // the read if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatQueryCallable(this, query, 0), continuation);
    }
}
