package room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/**
 * androidx.room.InvalidationTracker under the name WhatsAppRecoveryDb_Impl uses.
 */
public class AfterAdAction extends InvalidationTracker {
    public AfterAdAction(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
