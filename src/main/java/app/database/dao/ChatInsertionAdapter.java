/*
 * Writes Chat entities for Room: createQuery supplies the insert SQL, and bind fills its six
 * placeholders from one Chat in the same column order that the query lists.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;

/**
 * Inserts a Chat, replacing the row with the same id; allChats goes through the DAO's Converters.
 */
public final class ChatInsertionAdapter extends EntityInsertionAdapter<Chat> {
    public final ChatDao dao;

    public ChatInsertionAdapter(ChatDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat` (`name`,`allChats`,`dateTime`,`lastMessage`,`icon`,`id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Chat chat) {
        statement.bindString(1, chat.getName());
        // The column holds text, so the conversation list is turned into JSON through the DAO's
        // converters before it is bound.
        statement.bindString(2, this.dao.converters.fromList(chat.getAllChats()));
        statement.bindLong(3, chat.getDateTime());
        statement.bindString(4, chat.getLastMessage());
        statement.bindBlob(5, chat.getIcon());
        // Index 6 matches id, the last column named in the query; changing the order in one place
        // without the other puts values into the wrong columns.
        statement.bindLong(6, chat.getId());
    }
}
