/*
 * Hands out one Room database for the process: a lock-free read returns the instance once it
 * exists, and only calls made before that take the lock and may build it.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb;

public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    /**
     * The one place that opens the database: built once per process under WhatsAppRecoveryDb.lock
     * and kept in WhatsAppRecoveryDb.instance.
     */
    public static WhatsAppRecoveryDb getDatabase(Context context) {
        // The instance is read once into a local so that later calls skip the lock.
        WhatsAppRecoveryDb database = WhatsAppRecoveryDb.instance;
        if (database != null) {
            return database;
        }
        synchronized (WhatsAppRecoveryDb.lock) {
            // Checked again under the lock because another thread may have built the database
            // between the first read and this point, and building it twice would open a second
            // database.
            if (WhatsAppRecoveryDb.instance == null) {
                // The database outlives any one screen, so it is built from the application
                // context rather than the caller's context.
                WhatsAppRecoveryDb.instance = Room.databaseBuilder(context.getApplicationContext(), WhatsAppRecoveryDb.class, "recovery_db").build();
            }
            return WhatsAppRecoveryDb.instance;
        }
    }
}
