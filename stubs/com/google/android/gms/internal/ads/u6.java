// Stand-in for Google Mobile Ads' app-open ad loader (u6 is the name the app's code uses). No network: a non-empty ad
// unit id delivers a placeholder app-open ad (l6), an empty one is answered "no fill", later on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import adclient.AdRequestData;

public class u6 {
    private final String adUnitId;
    private final q2.a_2 loadCallback;

    public u6(Context context, String adUnitId, AdRequestData request, int format, q2.a_2 loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.b(new l6());
            }
        });
    }
}
