/*
 * Holder whose value is always null, because mask 3 sets bit 0.
 */
package app.dialog2;

public final class EmptyHolder extends NullableHolder {
    public EmptyHolder() {
        super(null, 3);
    }
}
