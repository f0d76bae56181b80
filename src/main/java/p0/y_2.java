package p0;

import androidx.navigation.NavGraph;

/** An androidx.navigation.NavGraph as its callers see it (a destination holding others). */
public class y_2 extends w_2 {
    public final NavGraph graph;

    public y_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
    }
}
