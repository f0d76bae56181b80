package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK module whose value the copied provider hands out. */
public class hl {
    public Object a;
}
