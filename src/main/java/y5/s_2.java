package y5;

import java.util.Set;

/** Kotlin's EmptySet under the name the copied Room code uses. */
public final class s_2 {
    public static final Set w = kotlin.collections.EmptySet.INSTANCE;

    private s_2() {
    }
}
