package p0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** androidx.navigation's OnDestinationChangedListener, handing on the wrapped controller and destination. */
public interface k extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(A_2 controller, w_2 destination, Bundle bundle);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(new A_2(controller), new w_2(destination), arguments);
    }
}
