package app.listeners;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/** A material Snackbar as its callers see it: make(view, text) shows it for LENGTH_LONG. */
public class SnackbarBuilder extends N3.g_2 {
    public final Snackbar snackbar;

    public SnackbarBuilder(Snackbar snackbar) {
        super(snackbar);
        this.snackbar = snackbar;
    }

    public static SnackbarBuilder make(View view, CharSequence text) {
        return new SnackbarBuilder(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public SnackbarBuilder setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
