package util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Helpers under the name the code uses: requireNotNull is androidx.core's Preconditions.checkNotNull,
 * message first; formatDuration gives the media viewer's player times.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static <T> T requireNotNull(String message, T value) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    /** Whole seconds as minutes.seconds, the viewer's time format: 125 gives "2.05". */
    public static String formatDuration(BigDecimal seconds) {
        long total = seconds.longValue();
        return String.format(Locale.US, "%d.%02d", total / 60, total % 60);
    }
}
