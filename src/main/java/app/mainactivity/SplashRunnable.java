/*
 * Deferred steps for SplashActivity, chosen by kind. Kind 0 either shows the language dialog with
 * a banner or goes straight to MainActivity. Kind 1 calls checkAdAndProceed again. Kind 4 clears
 * the first-run flag and opens MainActivity. Kinds 2, 3, 5 and any other value do nothing.
 */
package app.mainactivity;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import app.ads.AdUnitIds;
import app.dialog.AdLanguageDialog;
import app.dialog2.PreferenceStore;

public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    PreferenceStore preferenceStore = splashActivity.pref;
                    // "show language" defaults to true when the key was never written, so only a
                    // stored false skips the dialog and goes straight to MainActivity.
                    if (preferenceStore.prefs.getBoolean("show language", true)) {
                        AdLanguageDialog languageDialog = new AdLanguageDialog(splashActivity, splashActivity);
                        // The dialog and AdView are created only when missing and are kept on the
                        // activity, so repeated runs reuse the same instances.
                        if (splashActivity.dialog == null) {
                            splashActivity.dialog = new Dialog(splashActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        }
                        if (splashActivity.adView == null) {
                            splashActivity.adView = new AdView(splashActivity);
                        }
                        languageDialog.showAdDialog(splashActivity.dialog, splashActivity.adView, AdUnitIds.splashBannerId);
                        // The callback is assigned after showAdDialog returns, so the activity
                        // receives dialog events only from that point on.
                        languageDialog.callback = splashActivity;
                    } else {
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        splashActivity.finish();
                    }
                    return;
                }
            case 1:
                splashActivity.checkAdAndProceed();
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                {
                    PreferenceStore preferenceStore = splashActivity.pref;
                    // apply writes to disk in the background while MainActivity starts; finish
                    // then removes the splash from the back stack.
                    preferenceStore.editor.putBoolean("firstTime", false).apply();
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.finish();
                    return;
                }
            case 5:
                return;
            default:
                return;
        }
    }
}
