// Stand-in for the ads SDK's background app-open load runnable (E2.C_2, merged-class kind 12, the only kind the app passes).
package E2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.u6;

public class C_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final q2.a_2 loadCallback;

    public C_2(Context context, String adUnitId, AdRequest request, q2.a_2 loadCallback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new u6(context, adUnitId, request.a, 3, loadCallback).a();
    }
}
