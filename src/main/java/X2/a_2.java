package X2;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController (f), wrapped as the controller the copied navigation code reads (p0.A_2). */
public final class a_2 {
    public static p0.A_2 f(Fragment fragment) {
        return new p0.A_2(NavHostFragment.findNavController(fragment));
    }
}
