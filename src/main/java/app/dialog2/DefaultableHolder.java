/*
 * Concrete holder that passes an object and flag mask to NullableHolder.
 */
package app.dialog2;

public final class DefaultableHolder extends NullableHolder {
    public DefaultableHolder(Object obj, int flags) {
        super(obj, flags);
    }
}
