package concurrency;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * kotlinx.coroutines' systemProp called with default arguments: bit 4 of defaultsMask takes the
 * default minimum (1), bit 8 the default maximum (Integer.MAX_VALUE).
 */
public final class SystemProps {
    private SystemProps() {
    }

    public static int systemProp(String name, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        return SystemPropsKt.systemProp(name, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
