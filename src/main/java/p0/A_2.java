package p0;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/**
 * An androidx.navigation.NavController as its callers see it: l = navigate, g = currentDestination,
 * i = graph, a = context. j (host lifecycle state) and o (view model) are internal to the served
 * controller, so they are null here.
 */
public class A_2 {
    public final NavController controller;
    public final Context a;
    public final Object o = null;

    public A_2(NavController controller) {
        this.controller = controller;
        this.a = controller.getContext();
    }

    public y_2 i() {
        return new y_2(controller.getGraph());
    }

    public Object j() {
        return null;
    }

    public void l(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public w_2 g() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new w_2(destination);
    }
}
