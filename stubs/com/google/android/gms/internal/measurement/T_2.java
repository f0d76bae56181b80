package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's log-event task; the stand-in client drops it. */
public class T_2 implements Runnable {
    public T_2(g0_2 client, String appId, String name, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
