package com.google.android.gms.internal.measurement;

/** Stands in for the GMS measurement SDK's flag values (read and dropped by the copy). */
public class Z2_2 {
}
