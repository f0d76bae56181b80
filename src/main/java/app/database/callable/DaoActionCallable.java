package app.database.callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.AudioDao;
import app.database.dao.ChatDao;
import app.database.dao.DocumentDao;
import app.database.dao.GifDao;
import app.database.dao.ImageDao;
import app.database.dao.StickerDao;
import app.database.dao.VideoDao;
import app.database.dao.VoiceNoteDao;
import app.statement.DaoStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties one table in its own transaction; kind picks the DAO: 3 Audio, 4 Chat, 5 Document,
 * 6 Gif, 7 Image, 8 Sticker, 9 Video, 10 VoiceNote.
 */
public final class DaoActionCallable implements Callable {
    public final Object dao;
    public final int kind;

    public DaoActionCallable(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        DaoStatement clearStatement;
        switch (this.kind) {
            case 3:
                database = ((AudioDao) this.dao).database;
                clearStatement = ((AudioDao) this.dao).clearStatement;
                break;
            case 4:
                database = ((ChatDao) this.dao).database;
                clearStatement = ((ChatDao) this.dao).updateAdapter;
                break;
            case 5:
                database = ((DocumentDao) this.dao).database;
                clearStatement = ((DocumentDao) this.dao).clearStatement;
                break;
            case 6:
                database = ((GifDao) this.dao).database;
                clearStatement = ((GifDao) this.dao).deleteStatement;
                break;
            case 7:
                database = ((ImageDao) this.dao).database;
                clearStatement = ((ImageDao) this.dao).clearStatement;
                break;
            case 8:
                database = ((StickerDao) this.dao).database;
                clearStatement = ((StickerDao) this.dao).deleteStatement;
                break;
            case 9:
                database = ((VideoDao) this.dao).database;
                clearStatement = ((VideoDao) this.dao).clearStatement;
                break;
            default:
                database = ((VoiceNoteDao) this.dao).database;
                clearStatement = ((VoiceNoteDao) this.dao).clearStatement;
                break;
        }
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }
}
