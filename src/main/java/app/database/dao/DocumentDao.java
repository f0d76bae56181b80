package app.database.dao;

import app.room.RoomDatabase;
import app.statement.DaoInsertionAdapter;
import app.statement.DaoStatement;

/**
 * the insert adapter and the three statements are created once per DAO and all use the database
 * passed in
 */
public final class DocumentDao {
    public final RoomDatabase database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoStatement clearStatement;
    public final DaoStatement deleteStatement;
    public final DaoStatement updateStatement;

    public DocumentDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DaoInsertionAdapter(roomDatabase, 8);
        this.deleteStatement = new DaoStatement(roomDatabase, 16);
        this.updateStatement = new DaoStatement(roomDatabase, 17);
        this.clearStatement = new DaoStatement(roomDatabase, 18);
    }
}
