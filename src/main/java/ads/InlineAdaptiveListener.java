/*
 * Turns the load of an inline adaptive ad into one Boolean passed to callback: true when the ad
 * loads and false when it fails. The flag in state comes from the caller, so other code holding
 * the same ref can also mark the outcome as reported before either event arrives.
 */
package ads;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import app.dialog.ContentFadeInListener;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reports the inline ad outcome to callback at most once. Whichever of failure or load arrives
 * first sets state.element, cancels adWaitJob and reports; any later event is ignored.
 */
public final class InlineAdaptiveListener extends AdListener {

    public final Ref.BooleanRef state;
    public final kotlinx.coroutines.Job adWaitJob;
    public final Function1 callback;
    public final View loadingView;
    public final FrameLayout adContainer;

    /**
     * callback is declared as ContentFadeInListener but stored and invoked as a Function1 taking a
     * Boolean.
     */
    public InlineAdaptiveListener(Ref.BooleanRef state, kotlinx.coroutines.Job adWaitJob, ContentFadeInListener callback, View loadingView, FrameLayout adContainer) {
        this.state = state;
        this.adWaitJob = adWaitJob;
        this.callback = callback;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("Ad", "Inline Adaptive failed to load:" + error);

        if (!state.element) {
            // The flag is set before the job is cancelled and the callback runs, so a second event
            // raised from inside the callback is ignored.
            state.element = true;

            adWaitJob.cancel(null);
            callback.invoke(false);
        }
    }

    @Override
    public void onAdLoaded() {
        // The loading view is swapped for the ad container on every load, even when the outcome
        // was already reported and the callback is skipped.
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        Log.d("Ad", "Inline Adaptive loaded");

        if (!state.element) {
            state.element = true;

            adWaitJob.cancel(null);
            callback.invoke(true);
        }
    }
}
