package N3;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/** app.listeners.SnackbarBuilder (material Snackbar) under another name: f = make, g = setAction, h = show. */
public class j_2 extends app.listeners.SnackbarBuilder {
    public j_2(Snackbar snackbar) {
        super(snackbar);
    }

    public static j_2 f(View view, CharSequence text) {
        return new j_2(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public j_2 g(CharSequence text, View.OnClickListener listener) {
        setAction(text, listener);
        return this;
    }

    public void h() {
        show();
    }
}
