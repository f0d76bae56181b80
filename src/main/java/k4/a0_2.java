package k4;

import android.view.View;
import androidx.navigation.Navigation;
import app.navigation.ScreenNavigator;

/** c = ViewBindings.findChildViewById, d = Navigation.findNavController(view). */
public final class a0_2 {
    public static <T extends View> T c(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static ScreenNavigator d(View view) {
        return new ScreenNavigator(Navigation.findNavController(view));
    }
}
