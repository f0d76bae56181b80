/*
 * Serves the splash screen in two ways. When a task completes, it copies ad unit ids from Firebase
 * Remote Config into static AdUnitIds fields and sets SplashActivity.isFetch so the splash flow
 * can continue. onConsentGathered is a separate entry point: it logs any consent form error, shows
 * the top ad label to non-premium users, and then calls checkAdAndProceed. Both paths work on the
 * SplashActivity given at construction.
 */
package app.mainactivity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import databinding.ActivitySplashBinding;
import com.google.android.ump.FormError;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import app.ads.AdUnitIds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConsentListener implements OnCompleteListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * This runs with or without an error; a non-null FormError is only logged and does not stop
     * the flow, so checkAdAndProceed is reached in every case.
     */
    public void onConsentGathered(FormError formError) {
        SplashActivity splashActivity = this.activity;
        Log.d("Consent", "consent gather called..." + String.valueOf(formError != null ? Integer.valueOf(formError.getErrorCode()) : null));
        if (formError != null) {
            Log.d("Consent", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Premium users skip making the adTop view visible, but the activity still proceeds.
        if (!splashActivity.pref.isPremium()) {
            ActivitySplashBinding binding = splashActivity.binding;
            View adTitle = (TextView) binding.adTop;
            adTitle.setVisibility(View.VISIBLE);
        }
        splashActivity.checkAdAndProceed();
    }

    @Override
    public void onComplete(Task consentInfo) {
        Context context = this.activity;
        if (consentInfo.isSuccessful()) {
            AdUnitIds.appId = FirebaseRemoteConfig.getInstance().getString("admob_app_id");
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which asks for the metaData bundle; if
                // that bundle is absent, putString throws NullPointerException, which is caught
                // below, and the remaining ids are still read.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AdUnitIds.appId);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Splash", "Failed to load meta-data, NameNotFound: " + e.getMessage());
            } catch (NullPointerException e) {
                Log.e("Splash", "Failed to load meta-data, NullPointer: " + e.getMessage());
            }
            // Each id is stored in a static AdUnitIds field, so later readers get whatever Remote
            // Config holds at this moment.
            AdUnitIds.appOpenId = FirebaseRemoteConfig.getInstance().getString("admob_app_open_id");
            FirebaseRemoteConfig.getInstance().getString("admob_main_adaptive_banner_id");
            AdUnitIds.mainInterstitialId = FirebaseRemoteConfig.getInstance().getString("admob_main_interstitial_id");
            AdUnitIds.mainNativeId = FirebaseRemoteConfig.getInstance().getString("admob_main_native_id");
            AdUnitIds.splashBannerId = FirebaseRemoteConfig.getInstance().getString("admob_splash_adaptive_banner_id");
            AdUnitIds.splashInterstitialId = FirebaseRemoteConfig.getInstance().getString("admob_splash_interstitial_id");
            FirebaseRemoteConfig.getInstance().getString("admob_splash_native_id");
            AdUnitIds.mainInlineId = FirebaseRemoteConfig.getInstance().getString("main_inline_id");
            AdUnitIds.homeNativeId = FirebaseRemoteConfig.getInstance().getString("home_native_id");
            // isFetch is set on success and on failure alike, so a failed update does not
            // hold the splash back.
            SplashActivity.isFetch = true;
        } else {
            // On failure the AdUnitIds fields keep their earlier values and the exception is only
            // logged.
            SplashActivity.isFetch = true;
            Log.d("Exception", String.valueOf(consentInfo.getException()));
        }
    }
}
