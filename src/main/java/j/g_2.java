package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under another name: getTitleBar = getSupportActionBar.
 * Its other name app.core.AppActivity is a subclass.
 */
public class g_2 extends AppCompatActivity {
    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }
}
