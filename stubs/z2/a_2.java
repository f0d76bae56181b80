// Stand-in for Google Mobile Ads' InterstitialAd (z2.a_2 is the name the app's code uses), with each name the callers use
// (load = a, show = c, setFullScreenContentCallback = b = setCallback). No network: a load with a non-empty ad unit id
// delivers a placeholder ad, an empty one is answered "no fill"; showing calls the shown, then the dismissed callback.
package z2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    private FullScreenContentCallback callback;

    /** The answer comes later on the main thread, as a real load's would. */
    public static void load(Context context, String adUnitId, AdRequest request, q2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public static void a(Context context, String adUnitId, AdRequest request, q2.a_2 loadCallback) {
        load(context, adUnitId, request, loadCallback);
    }

    /**
     * The callbacks run later on the main thread, so a callback set just after show (as several callers do) is the one
     * that hears them.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.c();
                current.a();
            }
        });
    }

    public void c(Activity activity) {
        show(activity);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
