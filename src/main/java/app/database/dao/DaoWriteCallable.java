package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.statement.DaoStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one media row by id in its own transaction; kind picks the DAO: 0 Audio, 1 Document,
 * 2 Image, 3 Video, 4 VoiceNote.
 */
public final class DaoWriteCallable implements Callable {
    public final int id;
    public final int kind;
    public final Object dao;

    public DaoWriteCallable(int id, int kind, Object dao) {
        this.id = id;
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        DaoStatement deleteStatement;
        switch (this.kind) {
            case 0:
                database = ((AudioDao) this.dao).database;
                deleteStatement = ((AudioDao) this.dao).deleteStatement;
                break;
            case 1:
                database = ((DocumentDao) this.dao).database;
                deleteStatement = ((DocumentDao) this.dao).deleteStatement;
                break;
            case 2:
                database = ((ImageDao) this.dao).database;
                deleteStatement = ((ImageDao) this.dao).deleteStatement;
                break;
            case 3:
                database = ((VideoDao) this.dao).database;
                deleteStatement = ((VideoDao) this.dao).deleteStatement;
                break;
            default:
                database = ((VoiceNoteDao) this.dao).database;
                deleteStatement = ((VoiceNoteDao) this.dao).deleteStatement;
                break;
        }
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, this.id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
