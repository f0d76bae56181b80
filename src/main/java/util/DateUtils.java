package util;

/** Helpers under the name the copied code uses: requireNotNull is androidx.core's Preconditions.checkNotNull, message first. */
public final class DateUtils {
    private DateUtils() {
    }

    public static <T> T requireNotNull(String message, T value) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
