package p0;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/**
 * An androidx.navigation.NavController as the copied navigation code reads it, with destinations
 * wrapped. The host lifecycle state and the view model are internal to the served controller, so
 * they are null here.
 */
public class A_2 {
    public final NavController controller;
    public final Context context;
    public final Object viewModel = null;

    public A_2(NavController controller) {
        this.controller = controller;
        this.context = controller.getContext();
    }

    public y_2 graph() {
        return new y_2(controller.getGraph());
    }

    public Object hostLifecycleState() {
        return null;
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public w_2 currentDestination() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new w_2(destination);
    }
}
