package com.google.android.gms.internal.ads;

/**
 * Stands in for the shrinker's outlined string-concatenation helper bundled with the ads SDK
 * (no registry serves it). Only the members called are here.
 */
public final class Ju {
    private Ju() {
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
