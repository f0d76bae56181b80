package G0;

/** androidx.sqlite's SupportSQLiteOpenHelper under the name the copied Room code uses. */
public interface b_2 extends androidx.sqlite.db.SupportSQLiteOpenHelper {
}
