package resulthelpers;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under another name. */
public final class NavigationHelper {
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
