package menu

/** appcompat's MenuBuilder, as the copied menu callbacks name it. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

/** A menu item, as the copied hover listener names it. */
typealias MenuEntry = android.view.MenuItem
