package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.mainactivity.ConsentListener;

/** Consent information is up to date: show the consent form if one is required, then continue. */
public final class ConsentRequestCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentListener listener;

    public ConsentRequestCallback(Activity activity, int kind, ConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered);
    }
}
