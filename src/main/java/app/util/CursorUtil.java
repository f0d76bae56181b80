package app.util;

import android.database.Cursor;

/**
 * androidx.room.util.CursorUtil under the name the query callables use.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
