/*
 * Gives blocking access to the video table of a Room database: lookup by path, path update and
 * insert all run on the calling thread. The constructor binds one insertion adapter and three
 * prepared statements to the database. getByPath reads through VideoQueryCallable kind 0, which
 * returns one Video or null.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video;

public final class VideoDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement clearStatement;
    public final DaoStatement deleteStatement;
    public final DaoStatement updateStatement;

    public VideoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 12);
        this.deleteStatement = new DaoStatement(roomDatabase, 26);
        this.updateStatement = new DaoStatement(roomDatabase, 27);
        this.clearStatement = new DaoStatement(roomDatabase, 28);
    }

    // the row imported from this path, or null
    public final Video getByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video WHERE path = ?", 1);
        query.bindString(1, path);
        // call runs directly on the caller's thread. Kind 0 is the single-row branch, which also
        // releases the query.
        return (Video) new VideoQueryCallable(this, query, 0).call();
    }

    // points the row of oldPath at newPath and marks it deleted
    public final void updatePath(String newPath, String oldPath) {
        this.updateStatement.executeInTransaction(newPath, oldPath);
    }

    public final void insertBlocking(Video video) {
        // Runs on the caller's thread.
        this.insertAdapter.insertInTransaction(video);
    }
}
