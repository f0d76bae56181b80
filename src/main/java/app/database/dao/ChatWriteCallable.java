/*
 * Runs one write on the chat table inside its own Room transaction. Kind 0 inserts the chat
 * through ChatDao's insertion adapter. Any other kind binds the chat's name into ChatDao's shared
 * delete statement and executes it. Either way the call returns Unit.INSTANCE, which suits callers
 * that expect a Kotlin Unit result.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChatWriteCallable implements Callable {
    // 0 inserts the chat, any other value deletes it by name
    public final int kind;
    public final ChatDao dao;
    public final Chat chat;

    public ChatWriteCallable(ChatDao chatDao, Chat chat, int kind) {
        this.kind = kind;
        this.dao = chatDao;
        this.chat = chat;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ChatDao chatDao = this.dao;
                RoomDatabase roomDatabase = chatDao.database;
                // The transaction is opened before the try, so endTransaction in finally runs only
                // after it has begun.
                roomDatabase.beginTransaction();
                try {
                    chatDao.insertAdapter.insert(this.chat);
                    // Marking success before endTransaction is what commits the insert. If insert
                    // throws, this line is skipped and endTransaction rolls the transaction back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            default: {
                ChatDao chatDao = this.dao;
                RoomDatabase roomDatabase = chatDao.database;
                roomDatabase.beginTransaction();
                try {
                    SharedSQLiteStatement sharedStatement = chatDao.deleteStatement;
                    Chat chat = this.chat;
                    // acquire hands out the statement this DAO shares. It must be given back with
                    // release in the inner finally, even when binding or executing fails.
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    try {
                        // A null name is bound as SQL NULL instead of being passed to bindString.
                        if (chat.getName() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, chat.getName());
                        }
                        statement.executeUpdateDelete();
                    } finally {
                        sharedStatement.release(statement);
                    }
                    // Reached only after the statement has run and been released. An exception on
                    // the way skips this, so the transaction is not committed.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }
    }
}
