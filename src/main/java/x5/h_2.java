package x5;

import kotlin.jvm.functions.Function0;

/** lazy.LazyValue (kotlin Lazy) under another name. */
public class h_2<T> extends lazy.LazyValue<T> {
    public h_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
