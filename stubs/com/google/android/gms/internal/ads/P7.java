// Stand-in for an ads SDK feature flag (P7 is the name the app's code uses); r() reads its value.
package com.google.android.gms.internal.ads;

public class P7 {
    private final Object value;

    public P7(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
