package p0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * An androidx.navigation.NavDestination as its callers see it: D = id, x = parent graph, f =
 * addInDefaultArgs.
 */
public class w_2 {
    public final NavDestination destination;
    public final int D;
    public final y_2 x;

    public w_2(NavDestination destination) {
        this.destination = destination;
        this.D = destination.getId();
        NavGraph parent = destination.getParent();
        this.x = parent == null ? null : new y_2(parent);
    }

    public Bundle f(Bundle args) {
        return destination.addInDefaultArgs(args);
    }
}
