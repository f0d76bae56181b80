/*
 * Writes one media row into the table picked by kind. Room's insert path asks createQuery for the
 * SQL and then calls bind for each entity, so both switch on the same final kind and must stay in
 * step, column for column. insertInTransaction wraps a single insert in begin, mark-successful and
 * end calls on the database. Any kind outside 7 to 12 falls through to the VoiceNote SQL and the
 * VoiceNote cast.
 */
package app.statement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

/**
 * The media DAOs' insert adapters in one class; kind picks the table: 7 Audio,
 * 8 Document, 9 Gif, 10 Image, 11 Sticker, 12 Video, 13 VoiceNote. An id of 0 is bound as NULL,
 * so SQLite generates it.
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Final, so the SQL that Room builds once and caches matches the class that bind casts each
     * entity to.
     */
    public final int kind;
    /**
     * Needed by insertInTransaction to open and close its transaction.
     */
    private final RoomDatabase database;

    public DaoInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.database = database;
    }

    /** Inserts the row in a transaction of its own, for callers off the coroutine path. */
    public void insertInTransaction(Object entity) {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the row back.
        this.database.beginTransaction();
        try {
            // Room's insert acquires the statement, calls bind with this entity, executes it and
            // releases it; with OR ABORT a constraint violation throws here.
            insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR ABORT INTO `Audio` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 8:
                return "INSERT OR ABORT INTO `Document` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 9:
                return "INSERT OR ABORT INTO `Gif` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 10:
                // Image alone has a sixth column; icon comes after the nullif id, so bind writes
                // it at placeholder 6.
                return "INSERT OR ABORT INTO `Image` (`name`,`path`,`dateTime`,`isDelete`,`id`,`icon`) VALUES (?,?,?,?,nullif(?, 0),?)";
            case 11:
                return "INSERT OR ABORT INTO `Sticker` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 12:
                return "INSERT OR ABORT INTO `Video` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR ABORT INTO `VoiceNote` (`name`,`path`,`dateTime`,`isDelete`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast must match kind; an entity of another class throws ClassCastException before
        // anything is bound.
        switch (this.kind) {
            case 7: {
                Audio audio = (Audio) entity;
                bind(statement, audio.getName(), audio.getPath(), audio.getDateTime(), audio.isDelete(), audio.getId());
                return;
            }
            case 8: {
                Document document = (Document) entity;
                bind(statement, document.getName(), document.getPath(), document.getDateTime(), document.isDelete(), document.getId());
                return;
            }
            case 9: {
                Gif gif = (Gif) entity;
                bind(statement, gif.getName(), gif.getPath(), gif.getDateTime(), gif.isDelete(), gif.getId());
                return;
            }
            case 10: {
                Image image = (Image) entity;
                bind(statement, image.getName(), image.getPath(), image.getDateTime(), image.isDelete(), image.getId());
                // Bound after the shared five columns, matching icon's sixth place in the Image
                // INSERT.
                statement.bindBlob(6, image.getIcon());
                return;
            }
            case 11: {
                Sticker sticker = (Sticker) entity;
                bind(statement, sticker.getName(), sticker.getPath(), sticker.getDateTime(), sticker.isDelete(), sticker.getId());
                return;
            }
            case 12: {
                Video video = (Video) entity;
                bind(statement, video.getName(), video.getPath(), video.getDateTime(), video.isDelete(), video.getId());
                return;
            }
            // Covers kind 13 and every unlisted kind, as the default in createQuery does; no
            // return is needed because the switch ends here.
            default: {
                VoiceNote voiceNote = (VoiceNote) entity;
                bind(statement, voiceNote.getName(), voiceNote.getPath(), voiceNote.getDateTime(), voiceNote.isDelete(), voiceNote.getId());
            }
        }
    }

    // the five columns every media table shares, in the order of the INSERT above
    private static void bind(SupportSQLiteStatement statement, String name, String path, long dateTime, boolean isDelete, int id) {
        statement.bindString(1, name);
        statement.bindString(2, path);
        statement.bindLong(3, dateTime);
        // SQLite has no boolean column type, so isDelete is stored as 1 or 0; the loaders'
        // isDelete = 1 filter reads it back.
        statement.bindLong(4, isDelete ? 1 : 0);
        // Example: id 0 gives nullif(0, 0), which is NULL; id 7 gives nullif(7, 0), which is 7.
        statement.bindLong(5, id);
    }
}
