/*
 * Wraps a delete by id as a Callable that returns Unit; the DAO is held untyped, and kind picks
 * the cast and so whose deleteStatement receives the id.
 */
package app.database.dao;


import app.statement.DaoStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one media row by id in its own transaction; kind picks the DAO: 0 Audio, 1 Document,
 * 2 Image, 3 Video, 4 VoiceNote.
 */
public final class DaoWriteCallable implements Callable {
    /**
     * Passed unchanged to the delete statement as its only argument.
     */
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
        DaoStatement deleteStatement;
        // These kind numbers differ from DaoActionCallable's, where Audio is 3; here Audio is 0.
        // Any kind above 3, such as 4 or 7, falls to default and casts dao to VoiceNoteDao, which
        // throws unless dao is one.
        switch (this.kind) {
            case 0:
                deleteStatement = ((AudioDao) this.dao).deleteStatement;
                break;
            case 1:
                deleteStatement = ((DocumentDao) this.dao).deleteStatement;
                break;
            case 2:
                deleteStatement = ((ImageDao) this.dao).deleteStatement;
                break;
            case 3:
                deleteStatement = ((VideoDao) this.dao).deleteStatement;
                break;
            default:
                deleteStatement = ((VoiceNoteDao) this.dao).deleteStatement;
                break;
        }
        deleteStatement.executeInTransaction(this.id);
        return Unit.INSTANCE;
    }
}
