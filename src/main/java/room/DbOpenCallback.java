package room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/**
 * androidx.room.RoomOpenHelper under the name WhatsAppRecoveryDb_Impl uses.
 */
public class DbOpenCallback extends RoomOpenHelper {
    public DbOpenCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
