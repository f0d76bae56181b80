package a6;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: m = throwOnFailure, b = createFailure. */
public final class k {
    public static void m(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
