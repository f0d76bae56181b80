package menu;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for appcompat's Toolbar with the fields the app's menu callbacks read (the served Toolbar keeps
 * them private): f0 menu host (y its providers), h0 item-click listener, n0 menu callback, w menu view.
 */
public class Toolbar {
    public MenuHost f0 = new MenuHost();
    public Object h0;
    public MenuBuilder.Callback n0;
    public ActionMenuView w;

    /** The toolbar's menu host helper. */
    public static class MenuHost {
        public final CopyOnWriteArrayList y = new CopyOnWriteArrayList();
    }
}
