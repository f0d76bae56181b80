package com.google.android.gms.internal.measurement;

/** Stands in for the GMS measurement SDK's phenotype flag supplier: x.w.a() gives the flag values. */
public final class Y2_2 {
    public static final Y2_2 x = new Y2_2();
    public final Supplier w = new Supplier();

    /** Supplies the flag values. */
    public static final class Supplier {
        public Object a() {
            return new Z2_2();
        }
    }
}
