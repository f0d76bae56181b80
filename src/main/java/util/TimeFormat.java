package util;

import java.math.BigDecimal;
import java.util.Locale;

/** The media viewer's player times. */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** Whole seconds as minutes.seconds, the viewer's time format: 125 gives "2.05". */
    public static String formatDuration(BigDecimal seconds) {
        long total = seconds.longValue();
        return String.format(Locale.US, "%d.%02d", total / 60, total % 60);
    }
}
