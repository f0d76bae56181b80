package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's conditional-property task; the stand-in client drops it. */
public class a0_2 implements Runnable {
    public a0_2(g0_2 client, String name, String value, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
