/*
 * Keeps a NavigationView's menu checks in step with the current navigation destination. On each
 * destination change it checks every item whose id DestinationMatcher.matches accepts for the new
 * destination. Floating destinations leave the menu as it was. The view is held through a weak
 * reference, so after it is collected, the next change makes the listener unregister itself from
 * the stored controller.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationMenuSyncListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewRef;
    public final NavController navController;

    public NavigationMenuSyncListener(WeakReference<NavigationView> viewRef, NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationView navigationView = this.viewRef.get();
        if (navigationView == null) {
            // The view is gone, so stop listening for destination changes.
            this.navController.removeOnDestinationChangedListener(this);
        } else if (!(destination instanceof FloatingWindow)) {
            Menu menu = navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int size = menu.size();
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                // Passing false for items that do not match unchecks them, which clears the check
                // left by the previous destination.
                item.setChecked(DestinationMatcher.matches(destination, item.getItemId()));
            }
        }
    }
}
