package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stands in for the ads SDK's native ad engine (the members the copied binder stub calls). */
public class Ek {
    public Listener l;

    public void p() {
    }

    public boolean i(Bundle bundle) {
        return false;
    }

    /** The engine's click/impression reporter. */
    public interface Listener {
        void t(Bundle bundle);

        void b(Bundle bundle);
    }
}
