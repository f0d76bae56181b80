package p0;

import android.os.Bundle;

/** Stands in for androidx.navigation's Navigator as its copied navigate mapping calls it: c = navigate, b = state. */
public abstract class N_2 {
    public abstract w_2 c(w_2 destination, Bundle args, D_2 options);

    public abstract j_2 b();
}
