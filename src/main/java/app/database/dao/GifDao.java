package app.database.dao;

import app.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

/**
 * the insert adapter and both statements are created once per DAO and all use the database passed
 * in
 */
public final class GifDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement deleteStatement;
    public final DaoStatement updateStatement;

    public GifDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 9);
        this.deleteStatement = new DaoStatement(roomDatabase, 19);
        this.updateStatement = new DaoStatement(roomDatabase, 20);
    }
}
