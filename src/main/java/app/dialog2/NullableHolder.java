package app.dialog2;

/**
 * Holds one value, set once at construction, which may be null.
 */
public abstract class NullableHolder {
    public final Object value;

    // Bit 0 of the mask selects the default value (null) instead of obj.
    public NullableHolder(Object obj, int flags) {
        this((flags & 1) != 0 ? null : obj);
    }

    public NullableHolder(Object obj) {
        this.value = obj;
    }
}
