package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's provider interface. */
public interface hG {
    Object g();
}
