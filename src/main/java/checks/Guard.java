package checks;

/** Play services' Preconditions.checkNotNull under the name the copied callbacks use. */
public final class Guard {
    private Guard() {
    }

    public static Object notNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
