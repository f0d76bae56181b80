package app.database.dao;

import app.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

/**
 * the insert adapter and the three statements are created once per DAO and all use the database
 * passed in
 */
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
}
