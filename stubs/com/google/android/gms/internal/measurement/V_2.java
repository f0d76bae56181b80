package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's set/clear user-id task; the stand-in client drops it. */
public class V_2 implements Runnable {
    public V_2(g0_2 client, String id, int kind) {
    }

    @Override
    public void run() {
    }
}
