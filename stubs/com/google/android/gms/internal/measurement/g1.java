package com.google.android.gms.internal.measurement;

/**
 * Stands in for a merged class of the measurement SDK: a registration with its event set x and
 * listener y.
 */
public final class g1 {
    public Object x;
    public Object y;

    public g1(int kind, boolean flag) {
    }
}
