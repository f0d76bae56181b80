package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's consent-defaults task; the stand-in client drops it. */
public class S_2 implements Runnable {
    public S_2(g0_2 client, Bundle consent, int kind) {
    }

    @Override
    public void run() {
    }
}
