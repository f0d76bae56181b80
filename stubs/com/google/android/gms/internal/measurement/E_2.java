package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's bundle receiver; the stand-in client never answers. */
public class E_2 {
    public Bundle W(long timeoutMillis) {
        return null;
    }

    public static Object k0(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
