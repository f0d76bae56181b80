package p0;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/** An androidx.navigation.NavController as its callers see it: l = navigate, g = currentDestination. */
public class A_2 {
    public final NavController controller;

    public A_2(NavController controller) {
        this.controller = controller;
    }

    public void l(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public w_2 g() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new w_2(destination);
    }
}
