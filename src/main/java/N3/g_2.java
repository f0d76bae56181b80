package N3;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A material BaseTransientBottomBar as its callers see it. a(event) = dispatchDismiss(event),
 * which the bar keeps protected; its public dismiss() is used.
 */
public class g_2 {
    public final BaseTransientBottomBar<?> bar;

    public g_2(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
    }

    public void a(int event) {
        bar.dismiss();
    }
}
