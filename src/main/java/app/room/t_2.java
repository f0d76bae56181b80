package app.room;

/**
 * androidx.room.RoomDatabase under the shrunk name InsertionAdapter uses; app.room.RoomDatabase
 * extends it, so every database of the app is one.
 */
public abstract class t_2 extends androidx.room.RoomDatabase {
}
