package drawer;

import com.google.android.material.navigation.NavigationView;

/** NavigationView.OnNavigationItemSelectedListener under another name. */
public interface NavigationCallback extends NavigationView.OnNavigationItemSelectedListener {
}
