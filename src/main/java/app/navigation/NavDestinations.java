package app.navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Navigation's destination helpers on the copied controller's destination wrappers. */
public final class NavDestinations {
    private NavDestinations() {
    }

    /** NavDestination.hierarchy: the destination, then its parents, each wrapped. */
    public static List<p0.w_2> hierarchy(p0.w_2 destination) {
        List<p0.w_2> hierarchy = new ArrayList<>();
        Iterator<NavDestination> it = NavDestination.Companion.getHierarchy(destination.destination).iterator();
        while (it.hasNext()) {
            hierarchy.add(new p0.w_2(it.next()));
        }
        return hierarchy;
    }

    /** NavGraph.findStartDestination, wrapped. */
    public static p0.w_2 findStartDestination(p0.y_2 graph) {
        return new p0.w_2(NavGraph.findStartDestination(graph.graph));
    }
}
