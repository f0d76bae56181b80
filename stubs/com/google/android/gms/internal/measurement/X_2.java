package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's string-read task; the stand-in client never answers it. */
public class X_2 implements Runnable {
    public X_2(g0_2 client, E_2 receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
