// Stand-in for the ads SDK's native-ad loader service (AdLoader.c). No network: a non-empty ad unit id delivers a
// placeholder native ad to the native listener, an empty one is answered "no fill", later on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.D9;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.y9;

public class AdLoaderService {
    private final String adUnitId;
    private final D9 nativeListener;
    private final AdListener adListener;

    public AdLoaderService(String adUnitId, D9 nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAds(Object request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                }
            } else if (nativeListener != null) {
                nativeListener.a(new Rb(new y9()));
            }
        });
    }
}
