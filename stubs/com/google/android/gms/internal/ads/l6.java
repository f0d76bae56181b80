// Stand-in for Google Mobile Ads' AppOpenAd implementation (l6 is the name the app's code uses); b.w holds the
// full-screen content callback. Showing calls the shown, then the dismissed callback; nothing is displayed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class l6 {
    public final CallbackSlot b = new CallbackSlot();

    /** The callbacks run later on the main thread, as after a real ad activity. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = b.w;
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }

    public static class CallbackSlot {
        public FullScreenContentCallback w;
    }
}
