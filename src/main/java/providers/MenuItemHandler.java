package providers;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/** androidx.core's MenuProvider as the copied toolbar callback names it. */
public interface MenuItemHandler extends MenuProvider {
    default boolean handleItem(MenuItem item) {
        return onMenuItemSelected(item);
    }

    default void prepareMenu(Menu menu) {
        onPrepareMenu(menu);
    }
}
