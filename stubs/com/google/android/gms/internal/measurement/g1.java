package com.google.android.gms.internal.measurement;

/**
 * Stands in for a merged class of the measurement SDK (a registration with its event set x and
 * listener y), which the media screen also uses as its fab animation holder (x view, y interpolator).
 */
public final class g1 {
    public Object x;
    public Object y;

    public g1(int kind, boolean flag) {
    }
}
