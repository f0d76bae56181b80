package runnables;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.PopupLevel;

/** Stands in for appcompat's cascading popup's delayed submenu switch (merged runnable, kind 11). */
public class SwitchRunnable implements Runnable {
    public SwitchRunnable(Object owner, PopupLevel next, MenuItem entry, MenuBuilder menu, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
