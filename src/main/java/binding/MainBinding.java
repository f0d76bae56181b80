package binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import tabs.MediaTabsBinding;

/**
 * View binding of activity_main. The tab strip (layout_tabs) is set once as content and read under
 * the four names the screens use.
 */
public final class MainBinding {

    public DrawerLayout root;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public RelativeLayout relativeLayout;

    public MediaTabsBinding mediaTabs;
    public MediaTabsBinding tabs;
    public MediaTabsBinding tabsBinding;
    public MediaTabsBinding categoryTabs;

    public MediaTabsBinding getContent() {
        return this.mediaTabs;
    }

    public void setContent(MediaTabsBinding content) {
        this.mediaTabs = content;
        this.tabs = content;
        this.tabsBinding = content;
        this.categoryTabs = content;
    }
}
