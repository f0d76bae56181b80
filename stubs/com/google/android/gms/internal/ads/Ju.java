package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's string-concatenation helper
 * (no registry serves it). Only the members called are here: g = text + number, i and j =
 * concatenation, u = whether an object's text contains a part.
 */
public final class Ju {
    private Ju() {
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** The middle argument names the checked expression ("toString(...)"); toString never answers null. */
    public static boolean u(Object value, String expression, String part) {
        return value.toString().contains(part);
    }
}
