package app.util;

import kotlin.jvm.functions.Function0;

/** lazy.LazyValue (kotlin Lazy) under another name. */
public class LazyValue<T> extends lazy.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
