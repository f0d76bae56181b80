package compat;

import android.view.Window;

/** Stands in for appcompat's ToolbarActionBar menu-click listener: its action bar and that bar's window callback. */
public class ToolbarMenuClickListener {
    public Bar actionBar;

    /** The toolbar action bar. */
    public static class Bar {
        public Window.Callback windowCallback;
    }
}
