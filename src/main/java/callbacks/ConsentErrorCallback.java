/*
 * Passes a failed consent-information update to the ConsentListener as its FormError. The listener
 * then continues through the same onConsentGathered call it receives after the consent form.
 */
package callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.mainactivity.ConsentListener;

/** Consent information could not be updated: continue with the error. */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentListener listener;

    public ConsentErrorCallback(ConsentListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        listener.onConsentGathered(formError);
    }
}
