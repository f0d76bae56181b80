package app.navigation;

import androidx.navigation.NavDestination;

import java.util.Iterator;

/** Navigation UI's matchDestination: whether the destination or one of its parents has the id. */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matches(NavDestination destination, int destinationId) {
        Iterator<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == destinationId) {
                return true;
            }
        }
        return false;
    }
}
