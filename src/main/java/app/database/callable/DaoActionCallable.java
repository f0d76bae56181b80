/*
 * Runs one DAO's clear statement as a Callable that returns Unit, so emptying a table can be
 * handed to any code that takes a Callable. The DAO arrives untyped, and kind decides which DAO
 * class it is cast to and therefore whose clearStatement runs.
 */
package app.database.callable;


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
    /**
     * This must be an instance of the DAO class that kind names, or the cast in call throws
     * ClassCastException.
     */
    public final Object dao;
    public final int kind;

    public DaoActionCallable(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        DaoStatement clearStatement;
        // No case exists for kinds below 3, so any kind outside 3 to 9 falls to default and is
        // treated as VoiceNote. For example, kind 2 or kind 11 both cast dao to VoiceNoteDao.
        switch (this.kind) {
            case 3:
                clearStatement = ((AudioDao) this.dao).clearStatement;
                break;
            case 4:
                clearStatement = ((ChatDao) this.dao).clearStatement;
                break;
            case 5:
                clearStatement = ((DocumentDao) this.dao).clearStatement;
                break;
            case 6:
                clearStatement = ((GifDao) this.dao).clearStatement;
                break;
            case 7:
                clearStatement = ((ImageDao) this.dao).clearStatement;
                break;
            case 8:
                clearStatement = ((StickerDao) this.dao).clearStatement;
                break;
            case 9:
                clearStatement = ((VideoDao) this.dao).clearStatement;
                break;
            default:
                clearStatement = ((VoiceNoteDao) this.dao).clearStatement;
                break;
        }
        clearStatement.executeInTransaction();
        // The clear has nothing to report, but Callable must return a value, so it returns Unit.
        return Unit.INSTANCE;
    }
}
