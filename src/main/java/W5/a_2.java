package W5;

import kotlinx.coroutines.internal.SystemPropsKt;

/** kotlinx.coroutines' systemProp with defaults (mask bits pick the defaulted bounds). */
public final class a_2 {
    private a_2() {
    }

    public static int j(String name, int defaultValue, int minValue, int maxValue, int mask) {
        return SystemPropsKt.systemProp(name, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
