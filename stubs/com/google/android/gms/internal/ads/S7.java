// Stand-in for the ads SDK's flag table (S7 is the name the app's code uses). The background-load flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class S7 {
    public static final P7 ka = new P7(Boolean.FALSE);

    /** Loads the flags; the stand-in's are fixed, so there is nothing to load. */
    public static void a(Context context) {
    }
}
