package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's MenuBuilder.Callback as the copied callbacks name it (onItemSelected). */
public interface MenuCallback extends MenuBuilder.Callback {
    boolean onItemSelected(MenuBuilder menu, MenuItem item);

    void onPrepareMenu(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onItemSelected(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
    }
}
