package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo: the menu shown at one level. */
public class PopupLevel {
    public MenuBuilder menu;
}
