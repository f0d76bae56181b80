package p0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavigatorState;

/** Stands in for androidx.navigation's Navigator as its copied navigate mapping calls it: c = navigate, b = state. */
public abstract class N_2 {
    public abstract NavDestination c(NavDestination destination, Bundle args, D_2 options);

    public abstract NavigatorState b();
}
