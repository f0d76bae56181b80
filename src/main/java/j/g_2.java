package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under another name: getTitleBar = getSupportActionBar.
 */
public class g_2 extends AppCompatActivity {
    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }
}
