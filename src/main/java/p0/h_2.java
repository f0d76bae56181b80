package p0;

import android.os.Bundle;

/** An androidx.navigation NavBackStackEntry as its callers see it: x = destination, b() = arguments. */
public class h_2 {
    public final w_2 x;
    private final Bundle arguments;

    public h_2(w_2 destination, Bundle arguments) {
        this.x = destination;
        this.arguments = arguments;
    }

    public Bundle b() {
        return arguments;
    }
}
