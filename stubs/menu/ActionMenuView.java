package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stands in for appcompat's ActionMenuView with the fields the app's menu callbacks read: W item-click
 * listener, R menu callback, P presenter.
 */
public class ActionMenuView {
    public Object W;
    public MenuBuilder.Callback R;
    public Presenter P;

    /** The action menu presenter. */
    public static class Presenter {
        public boolean isOverflowShowing() {
            return false;
        }
    }
}
