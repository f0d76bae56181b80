package app.core;

/** AppCompatActivity (j.g_2) under another name. */
public class AppActivity extends app.activity.AppActivity {
}
