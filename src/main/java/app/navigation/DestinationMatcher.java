package android.support.v4.media.session;

import androidx.navigation.NavDestination;

import java.util.Iterator;

/** Navigation UI's matchDestination under the copy's name: whether the destination or a parent has the id. */
public final class a_2 {
    private a_2() {
    }

    public static boolean l(p0.w_2 destination, int destinationId) {
        Iterator<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(destination.destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == destinationId) {
                return true;
            }
        }
        return false;
    }
}
