package app.database.dao;

import app.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

/**
 * the insert adapter and both statements are created once per DAO and all use the database passed
 * in
 */
public final class StickerDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement deleteStatement;
    public final DaoStatement updateStatement;

    public StickerDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 11);
        this.deleteStatement = new DaoStatement(roomDatabase, 24);
        this.updateStatement = new DaoStatement(roomDatabase, 25);
    }
}
