package com.google.android.gms.internal.measurement;

/** Stands in for the GMS measurement SDK's phenotype flag holder (its read b()). */
public final class F3_2 {
    private F3_2() {
    }

    public static void b() {
    }
}
