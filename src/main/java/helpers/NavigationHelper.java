package helpers;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

/** Drawer item after the three tab items: opens the fourth tab. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void open(MainActivity activity) {
        activity.navigateToFourthTab();
    }
}
