package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's ad listener as the copied web client callback calls it. */
public interface if_ {
    void c0();
}
