/*
 * Waits 100 ms, then decides from the premium flag and whether the fragment is attached. A
 * non-premium, attached fragment reveals the content layout and loads the native ad into the bound
 * card. A premium or detached fragment has that layout hidden.
 */
package app.coroutines

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment
import app.ads.AdUnitIds
import app.ads.NativeAdSize
import databinding.NativeAdCardBinding

/**
 * Shows and loads the home native ad shortly after onResume, or hides its container.
 */
internal suspend fun HomeFragment.HomeResumeAdCoroutine() {
    kotlinx.coroutines.delay(100)

    if (!prefs.isPremium && activity != null) {
        // The visibility check stops a repeated resume from reloading an ad that is already shown;
        // an empty home ad id skips loading and leaves visibility unchanged.
        if (AdUnitIds.homeNativeId.isNotEmpty() && (binding!!.contentLayout as ConstraintLayout).visibility != View.VISIBLE) {
            (binding!!.contentLayout as ConstraintLayout).visibility = View.VISIBLE
            nativeAdLoaderLazy.value.loadAd(
                (binding!!.nativeAdCard as NativeAdCardBinding).nativeAdView as NativeAdView,
                (binding!!.nativeAdCard as NativeAdCardBinding).card as CardView,
                AdUnitIds.homeNativeId,
                binding!!.headerText as TextView,
                NativeAdSize.OPTIMIZED
            )
        }
    } else {
        Log.d("Home", "onResume else")
        (binding!!.contentLayout as ConstraintLayout).visibility = View.GONE
    }
}
