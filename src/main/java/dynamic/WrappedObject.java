package dynamic;

/** Play services' ObjectWrapper (final there): a binder wrapping one object. */
public final class WrappedObject extends com.google.android.gms.dynamic.IObjectWrapper.Stub {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
