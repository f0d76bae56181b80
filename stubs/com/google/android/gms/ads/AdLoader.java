// Stand-in for Google Mobile Ads' AdLoader (native ads), with the field names the app's code reads
// (Builder.b = the builder service, b = context, c = the loader service). No network.
package com.google.android.gms.ads;

import android.content.Context;

import adclient.AdLoaderBuilderService;
import adclient.AdLoaderService;

public class AdLoader {
    public final Context b;
    public final AdLoaderService c;

    AdLoader(Context context, AdLoaderService service) {
        this.b = context;
        this.c = service;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        public final AdLoaderBuilderService b = new AdLoaderBuilderService();

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            b.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new AdLoaderService(adUnitId, b.nativeListener, b.adListener));
        }
    }
}
