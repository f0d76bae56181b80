package app.core;

/** AppCompatActivity (j.g_2) under another name. */
public class AppActivity extends j.g_2 {
}
