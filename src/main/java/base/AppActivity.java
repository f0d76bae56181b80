package base;

/** AppCompatActivity (j.g_2) under another name. */
public class AppActivity extends app.core.AppActivity {
}
