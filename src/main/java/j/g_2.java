package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under another name: getTitleBar = getSupportActionBar.
 * Its other names (activity.AppActivity, app.activity.AppActivity, app.core.AppActivity,
 * base.AppActivity) are subclasses in a row, so an activity extending base.AppActivity is every
 * one of them.
 */
public class g_2 extends AppCompatActivity {
    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }
}
