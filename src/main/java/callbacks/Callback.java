package callbacks;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under another name; onResult(flag) = invoke(flag). */
public interface Callback extends Function1<Object, Object> {
    default void onResult(Boolean flag) {
        invoke(flag);
    }
}
