// Stand-in for Google Mobile Ads' AdLoadCallback (q2.a_2 is the name the app's code uses):
// a = onAdFailedToLoad, b = onAdLoaded.
package q2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
