package common;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb_Impl;

/**
 * The schema of WhatsAppRecoveryDb at version 15: one table per entity, named as the _Impl's
 * invalidation tracker names them. Chat's id is the notification id, so it is not generated; the
 * media tables generate theirs. Booleans are stored as 0/1 and Chat.allChats as Converters text.
 */
public final class RecoveryDbOpenDelegate extends RoomOpenHelper.Delegate {
    private static final String[] TABLES = {"chat", "Image", "Video", "Audio", "VoiceNote", "Gif", "Sticker", "Document"};

    private final WhatsAppRecoveryDb_Impl database;

    public RecoveryDbOpenDelegate(WhatsAppRecoveryDb_Impl database) {
        super(15);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`name` TEXT NOT NULL, `allChats` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `icon` BLOB NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `icon` BLOB NOT NULL, `dateTime` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // the other six media tables share one shape: name, path, dateTime, isDelete, id
        for (int i = 2; i < TABLES.length; i++) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLES[i] + "` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onDatabaseOpened(db);
    }
}
