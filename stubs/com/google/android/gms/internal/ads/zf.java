package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's web client error callback. */
public interface zf {
    void r(String tag, int code, String detail, boolean flag);
}
