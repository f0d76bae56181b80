package com.bumptech.glide;

import androidx.navigation.NavGraph;

/** Navigation's findStartDestination under the copy's name (k). */
public final class e_2 {
    private e_2() {
    }

    public static p0.w_2 k(p0.y_2 graph) {
        return new p0.w_2(NavGraph.findStartDestination(graph.graph));
    }
}
