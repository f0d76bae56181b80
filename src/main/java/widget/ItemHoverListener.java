package widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

/** appcompat's MenuItemHoverListener as the copied cascading popup names it. */
public interface ItemHoverListener extends MenuItemHoverListener {
    void scheduleNext(MenuBuilder menu, MenuItem entry);

    void cancelPending(MenuBuilder menu, MenuItem entry);

    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        scheduleNext(menu, item);
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        cancelPending(menu, item);
    }
}
