package I5;

/**
 * kotlin.jvm.functions.Function1 under another name: g = invoke. It is also a callbacks.Callback,
 * the same one-argument function under a third name, so it can be stored where callers keep those.
 */
public interface l_2 extends callbacks.Callback {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
