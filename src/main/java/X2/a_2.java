package X2;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController under another name (f). */
public final class a_2 {
    public static p0.A_2 f(Fragment fragment) {
        return new p0.A_2(NavHostFragment.findNavController(fragment));
    }

    /** Kotlin's SetsKt.build: the filled builder as a read-only set. */
    public static java.util.Set b(kotlin.collections.builders.SetBuilder builder) {
        return java.util.Collections.unmodifiableSet(builder);
    }
}
