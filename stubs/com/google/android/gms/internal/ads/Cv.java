package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's request timing callback. */
public interface Cv {
    void b(int code, long startTime);

    void v(int code, long startTime, String tag);
}
