// Stand-in for Google's consent SDK (UMP) ConsentRequestParameters; Builder.a = tag for under age of consent.
// Consent is never required, so nothing is read back.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public boolean a;
    }
}
