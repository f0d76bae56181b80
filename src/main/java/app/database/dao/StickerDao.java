/*
 * Gives blocking access to the sticker table of a Room database. getByPath reads one row by path,
 * updatePath runs the shared update statement, and insertBlocking inserts through the insertion
 * adapter, all on the calling thread. As with GifDao, the single-row read is the default branch of
 * its callable, reached with kind 1.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker;

public final class StickerDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement clearStatement;
    public final DaoStatement updateStatement;

    public StickerDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 11);
        this.clearStatement = new DaoStatement(roomDatabase, 24);
        this.updateStatement = new DaoStatement(roomDatabase, 25);
    }

    // the row imported from this path, or null
    public final Sticker getByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sticker WHERE path = ?", 1);
        query.bindString(1, path);
        // Kind 1 falls to the default branch of StickerQueryCallable, the single-row read that
        // also releases the query. Kind 0 would return an ArrayList and make this cast throw
        // ClassCastException.
        return (Sticker) new StickerQueryCallable(this, query, 1).call();
    }

    // points the row of oldPath at newPath and marks it deleted
    public final void updatePath(String newPath, String oldPath) {
        this.updateStatement.executeInTransaction(newPath, oldPath);
    }

    public final void insertBlocking(Sticker sticker) {
        // Runs on the caller's thread.
        this.insertAdapter.insertInTransaction(sticker);
    }
}
