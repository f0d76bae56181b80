package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date text of the list rows and chat messages. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Epoch milliseconds as day and time in the device's time zone, e.g. "16 Dec 2026, 14:05". */
    public static String format(long time) {
        return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
