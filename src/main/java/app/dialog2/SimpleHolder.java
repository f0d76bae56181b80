/*
 * Concrete holder that stores the given object unchanged as its value.
 */
package app.dialog2;

public final class SimpleHolder extends NullableHolder {
    public SimpleHolder(Object obj) {
        super(obj);
    }
}
