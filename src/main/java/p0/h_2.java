package p0;

import android.os.Bundle;

/** An androidx.navigation NavBackStackEntry as the copied navigation code reads it. */
public class h_2 {
    public final w_2 destination;
    private final Bundle arguments;

    public h_2(w_2 destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle arguments() {
        return arguments;
    }
}
