package app.navigation;

import androidx.navigation.NavController;

/** An androidx.navigation.NavController (p0.A_2) under another name. */
public class ScreenNavigator extends p0.A_2 {
    public ScreenNavigator(NavController controller) {
        super(controller);
    }

    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        return controller.popBackStack(destinationId, inclusive, saveState);
    }
}
