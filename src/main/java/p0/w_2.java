package p0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * An androidx.navigation.NavDestination as the copied navigation code reads it: its id, its parent
 * graph and addInDefaultArgs.
 */
public class w_2 {
    public final NavDestination destination;
    public final int id;
    public final y_2 parent;

    public w_2(NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
        NavGraph graph = destination.getParent();
        this.parent = graph == null ? null : new y_2(graph);
    }

    public Bundle addInDefaultArgs(Bundle args) {
        return destination.addInDefaultArgs(args);
    }
}
