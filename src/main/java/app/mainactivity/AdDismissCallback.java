/*
 * Reacts to a full-screen ad's lifecycle for MainActivity. Whichever way the ad ends, the shared
 * AdUnitIds.interstitialAd slot is cleared. Only a dismissal then goes on to start a coroutine in
 * the activity's lifecycle scope. The kind fixed at construction picks that coroutine: 0 launches
 * OpenPrimaryTabCoroutine, 1 launches OpenTertiaryTabCoroutine, and any other value launches
 * OpenSecondaryTabCoroutine.
 */
package app.mainactivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import app.ads.AdUnitIds;

public final class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Values other than 0 and 1 all take the default branch, so for example 2 and -1 behave alike.
     */
    public final int kind;
    public final MainActivity activity;

    public AdDismissCallback(MainActivity mainActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot is cleared before the launch, so any later check of AdUnitIds.interstitialAd
        // sees no ad while the coroutine runs; the coroutine belongs to the activity's
        // lifecycleScope and is cancelled if the activity is destroyed.
        switch (this.kind) {
            case 0:
                AdUnitIds.interstitialAd = null;
                MainActivity mainActivity = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OpenPrimaryTabCoroutine(mainActivity, null));
                return;
            case 1:
                AdUnitIds.interstitialAd = null;
                MainActivity mainActivity2 = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OpenTertiaryTabCoroutine(mainActivity2, null));
                return;
            default:
                AdUnitIds.interstitialAd = null;
                MainActivity mainActivity3 = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity3), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OpenSecondaryTabCoroutine(mainActivity3, null));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only clears the slot and starts no follow-up coroutine, so the page change
        // tied to dismissal does not happen on this path.
        switch (this.kind) {
            case 0:
                AdUnitIds.interstitialAd = null;
                return;
            case 1:
                AdUnitIds.interstitialAd = null;
                return;
            default:
                AdUnitIds.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Nothing is done when the ad appears, for any kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
