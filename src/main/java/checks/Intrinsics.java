package checks;

/**
 * kotlin.jvm.internal.Intrinsics under the name its callers use. The callers write the name or
 * expression first and the value second, the other way round from the real methods.
 * f = checkNotNullParameter, b and e = checkNotNullExpressionValue, c = checkNotNull,
 * j = throwUninitializedPropertyAccessException, a = areEqual.
 */
public class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void f(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void b(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void j(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
