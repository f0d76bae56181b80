// Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here). Carries nothing: no ad is ever requested from a server.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
