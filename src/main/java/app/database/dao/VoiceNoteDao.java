/*
 * Data access for the voicenote table. getByPath binds one path and reads the row through
 * VoiceNoteQueryCallable kind 0, while updatePath and insertBlocking delegate to statement helpers
 * created with the DAO. Each method blocks the calling thread until the database work finishes.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

public final class VoiceNoteDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement clearStatement;
    public final DaoStatement deleteStatement;
    public final DaoStatement updateStatement;

    public VoiceNoteDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // All helpers share this database and are created once, here, so repeated calls reuse the
        // same instances.
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 13);
        this.deleteStatement = new DaoStatement(roomDatabase, 29);
        this.updateStatement = new DaoStatement(roomDatabase, 30);
        this.clearStatement = new DaoStatement(roomDatabase, 31);
    }

    // the row imported from this path, or null
    public final VoiceNote getByPath(String path) {
        // The query is acquired with one argument slot, which bindString fills at index 1. The
        // callable releases the query when it finishes, so the query must not be used again
        // afterwards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voicenote WHERE path = ?", 1);
        query.bindString(1, path);
        return (VoiceNote) new VoiceNoteQueryCallable(this, query, 0).call();
    }

    // points the row of oldPath at newPath and marks it deleted
    public final void updatePath(String newPath, String oldPath) {
        this.updateStatement.executeInTransaction(newPath, oldPath);
    }

    public final void insertBlocking(VoiceNote voiceNote) {
        this.insertAdapter.insertInTransaction(voiceNote);
    }
}
