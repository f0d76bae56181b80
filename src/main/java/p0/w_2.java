package p0;

import androidx.navigation.NavDestination;

/** An androidx.navigation.NavDestination as its callers see it: D = id. */
public class w_2 {
    public final NavDestination destination;
    public final int D;

    public w_2(NavDestination destination) {
        this.destination = destination;
        this.D = destination.getId();
    }
}
