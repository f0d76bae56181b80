package room;

/**
 * androidx.room.RoomDatabase (through app.room.RoomDatabase) under the name WhatsAppRecoveryDb extends.
 */
public abstract class PurchaseHandlerCoroutine extends app.room.RoomDatabase {
}
