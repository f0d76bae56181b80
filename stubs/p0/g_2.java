package p0;

import android.content.Context;
import android.os.Bundle;

/** Stands in for androidx.navigation's NavBackStackEntry.create as the copied navigate mapping calls it. */
public final class g_2 {
    private g_2() {
    }

    public static h_2 a(Context context, w_2 destination, Bundle arguments, Object hostState, Object viewModel) {
        return new h_2(destination, arguments);
    }
}
