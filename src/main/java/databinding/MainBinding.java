package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** View binding of activity_main; mediaTabs is its media tab strip (layout_tabs). */
public final class MainBinding {

    public DrawerLayout root;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public RelativeLayout relativeLayout;

    public MediaTabsBinding mediaTabs;
}
