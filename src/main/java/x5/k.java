package x5;

import kotlin.Unit;

/** Holds kotlin.Unit.INSTANCE under the name its callers use (a = INSTANCE). */
public final class k {
    public static final Unit a = Unit.INSTANCE;

    private k() {
    }
}
