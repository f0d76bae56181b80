package app.activity;

/** AppCompatActivity (j.g_2) under another name. */
public class AppActivity extends activity.AppActivity {
}
