/*
 * Continues a home screen action after an interstitial ad: action 0 belongs to the open-chats
 * click and any other value to the storage-permission click. Dismissal clears the shared ad
 * reference in AdUnitIds and starts a coroutine, while a failed show calls the fragment method
 * directly.
 */
package app.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;
import app.ads.AdUnitIds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final int action;
    public final HomeFragment fragment;

    public InterstitialAdCallback(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.action) {
            case 0:
                // Clearing the reference makes HomeClickListener take its no-ad path until another
                // ad is stored there.
                AdUnitIds.interstitialAd = null;
                HomeFragment homeFragment = this.fragment;
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed. getViewLifecycleOwner throws IllegalStateException
                // if no view exists at dismissal.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> HomeDelayedRefreshCoroutineKt.HomeDelayedRefreshCoroutine(homeFragment, c));
                return;
            default:
                AdUnitIds.interstitialAd = null;
                HomeFragment homeFragment2 = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> HomeDelayedUpdateCoroutineKt.HomeDelayedUpdateCoroutine(homeFragment2, c));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.action) {
            case 0:
                this.fragment.openChats();
                return;
            default:
                this.fragment.requestStoragePermissions();
                return;
        }
    }
}
