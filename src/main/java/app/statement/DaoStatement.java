package app.statement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

/**
 * The DAOs' shared write statements in one class; kind picks the SQL. Per media table:
 * delete one row by id, point a row at its recovered copy (which marks it deleted), and empty the
 * table. Gif and Sticker rows are never deleted one by one.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;
    private final RoomDatabase database;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.database = database;
    }

    /** Runs the statement once in a transaction of its own, binding args in order (a String, or a whole number). */
    public void executeInTransaction(Object... args) {
        SupportSQLiteStatement statement = acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            release(statement);
        }
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 11:
                return "DELETE FROM audio WHERE id = ?";
            case 12:
                return "UPDATE audio SET path = ?, isDelete = 1 WHERE path = ?";
            case 13:
                return "DELETE FROM audio";
            case 14:
                return "DELETE FROM chat WHERE name = ?";
            case 15:
                return "DELETE FROM chat";
            case 16:
                return "DELETE FROM document WHERE id = ?";
            case 17:
                return "UPDATE document SET path = ?, isDelete = 1 WHERE path = ?";
            case 18:
                return "DELETE FROM document";
            case 19:
                return "DELETE FROM gif";
            case 20:
                return "UPDATE gif SET path = ?, isDelete = 1 WHERE path = ?";
            case 21:
                return "DELETE FROM image WHERE id = ?";
            case 22:
                return "UPDATE image SET path = ?, isDelete = 1 WHERE path = ?";
            case 23:
                return "DELETE FROM image";
            case 24:
                return "DELETE FROM sticker";
            case 25:
                return "UPDATE sticker SET path = ?, isDelete = 1 WHERE path = ?";
            case 26:
                return "DELETE FROM video WHERE id = ?";
            case 27:
                return "UPDATE video SET path = ?, isDelete = 1 WHERE path = ?";
            case 28:
                return "DELETE FROM video";
            case 29:
                return "DELETE FROM voicenote WHERE id = ?";
            case 30:
                return "UPDATE voicenote SET path = ?, isDelete = 1 WHERE path = ?";
            default:
                return "DELETE FROM voicenote";
        }
    }
}
