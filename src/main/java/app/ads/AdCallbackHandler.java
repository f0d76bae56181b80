/*
 * Routes full-screen ad events (shown, dismissed, failed to show) to the object that owns the ad,
 * picking the behaviour by an integer kind that is fixed at construction. Kind 0 works on
 * AppOpenAdManager's single cached ad and its isShowingAd flag. Kind 1 forwards open and close
 * events to a mediation listener. Kinds 2 to 7 clear the shared AdUnitIds.interstitialAd slot and
 * then resume the screen that showed the ad, either by scheduling the splash screen's next step or
 * by launching a delayed coroutine in a fragment's view lifecycle scope. target is cast to the
 * type its kind implies, so a mismatched pair fails with ClassCastException only when an event
 * arrives.
 */
package app.ads;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.bb;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment;

import app.coroutines.ImageDelayedMenuCoroutineKt;
import app.coroutines.VideoDelayedCoroutineKt;
import app.coroutines.AudioDelayedMessageCoroutineKt;
import app.coroutines.VoiceNoteDelayedMessageCoroutineKt;
import app.coroutines.ChatDelayedUpdateCoroutineKt;

/**
 * One instance serves one ad; each of the two constructors below sets kind, either to the value
 * passed in or to 1 for the mediation path.
 */
public final class AdCallbackHandler extends FullScreenContentCallback {
    // 0: app-open ad, 1: mediation interstitial adapter, 2: splash interstitial, 3-7: fragment interstitials
    public final int kind;
    /**
     * Its runtime type must match kind: AppOpenAdManager for 0, a MediationInterstitialListener
     * for 1, SplashActivity for 2, and the matching fragment for 3 to 7.
     */
    public final Object target;

    /**
     * Mediation path: only the listener is stored, the adapter argument is not kept, and kind is
     * fixed at 1.
     */
    public AdCallbackHandler(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    /**
     * The caller must pass a target whose type matches kind, because nothing here checks the
     * pairing.
     */
    public AdCallbackHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kind 1 falls to default and does nothing on failure. A splash interstitial that fails to
        // show is handled exactly like a dismissed one, so the splash still moves on.
        switch (this.kind) {
            case 0:
                // The ad that failed to show is dropped, so the next start loads a fresh one.
                ((AppOpenAdManager) this.target).appOpenAd = null;
                return;
            case 2:
                AdUnitIds.interstitialAd = null;
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Posting nextRunnable after 500 ms advances the splash, and removeCallbacks
                // cancels any retryRunnable still waiting on retryHandler.
                splashActivity.handler.postDelayed(splashActivity.nextRunnable, 500L);
                splashActivity.retryHandler.removeCallbacks(splashActivity.retryRunnable);
                return;
            // On failure the fragment kinds only drop the shared ad; unlike dismissal, they launch
            // no delayed coroutine.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                AdUnitIds.interstitialAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Step the shared ad counter back when it is a multiple of three
                if (AdUnitIds.clickCount % 3 == 0) {
                    // For example, a clickCount of 6 becomes 5, while 7 is left unchanged.
                    AdUnitIds.clickCount--;
                }
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                // Clearing appOpenAd must come before loadAd, which returns early while a non-null
                // ad is under four hours old; without it, the used ad would be kept instead of
                // replaced.
                appOpenAdManager.appOpenAd = null;
                // Resetting the flag lets onActivityCreated record new activities again.
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.loadAd();
                appOpenAdManager.getClass();
                return;
            case 1:
                // Kind 1 forwards the close, on the main thread, to the listener's bound object. A
                // RemoteException from that call is logged and not rethrown.
                Et et = (Et) ((MediationInterstitialListener) target);
                et.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                y2.g_2.b("Adapter called onAdClosed.");
                try {
                    ((bb) et.x).c();
                    return;
                } catch (RemoteException e) {
                    y2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            case 2:
                // Same handling as a failure to show: drop the shared ad and let the splash
                // proceed.
                AdUnitIds.interstitialAd = null;
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.handler.postDelayed(splashActivity.nextRunnable, 500L);
                splashActivity.retryHandler.removeCallbacks(splashActivity.retryRunnable);
                return;
            case 3:
                // Each fragment kind clears the shared interstitial and launches its delayed
                // coroutine in the fragment's view lifecycle scope, so that work is cancelled if
                // the view is destroyed first.
                AdUnitIds.interstitialAd = null;
                AudioFragment audioFragment = (AudioFragment) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> AudioDelayedMessageCoroutineKt.AudioDelayedMessageCoroutine(audioFragment, c));
                return;
            case 4:
                AdUnitIds.interstitialAd = null;
                ChatFragment chatFragment = (ChatFragment) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> ChatDelayedUpdateCoroutineKt.chatDelayedUpdate(chatFragment, c));
                return;
            case 5:
                AdUnitIds.interstitialAd = null;
                ImageFragment imageFragment = (ImageFragment) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imageFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> ImageDelayedMenuCoroutineKt.ImageDelayedMenuCoroutine(imageFragment, c));
                return;
            case 6:
                AdUnitIds.interstitialAd = null;
                VideoFragment videoFragment = (VideoFragment) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> VideoDelayedCoroutineKt.VideoDelayedCoroutine(videoFragment, c));
                return;
            // Kind 7, and any value not listed above, reaches here and is treated as the
            // voice-note fragment.
            default:
                AdUnitIds.interstitialAd = null;
                VoiceNoteFragment voiceNoteFragment = (VoiceNoteFragment) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(voiceNoteFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> VoiceNoteDelayedMessageCoroutineKt.VoiceNoteDelayedMessageCoroutine(voiceNoteFragment, c));
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        int mode = this.kind;
        Object target = this.target;
        // Only kinds 0 and 1 react when the ad is shown; the interstitial kinds do nothing until
        // dismissal or failure.
        switch (mode) {
            case 0:
                // While this is true, activities created during the ad are not recorded as
                // currentActivity.
                AppOpenAdManager.isShowingAd = true;
                return;
            case 1:
                // Same forwarding as the close path, but it signals that the ad opened.
                Et et = (Et) ((MediationInterstitialListener) target);
                et.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                y2.g_2.b("Adapter called onAdOpened.");
                try {
                    ((bb) et.x).W0();
                    return;
                } catch (RemoteException e) {
                    y2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }
}
