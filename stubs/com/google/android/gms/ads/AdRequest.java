// Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here). Carries nothing: no ad is ever requested from a server.
package com.google.android.gms.ads;

import adclient.AdRequestData;

public class AdRequest {
    /** The request data the SDK's internals read (the app reads it as AdRequest.a). */
    public final AdRequestData a = new AdRequestData();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
