/*
 * Handles a click in the language dialog, with mode choosing the behaviour: mode 0 saves and
 * applies the selection held on the owning AdLanguageDialog, and any other mode only closes the
 * dialog. Both paths dismiss the dialog first and end by calling the owner's callback, if one is
 * set.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;


import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import locale.LocaleHelper;

import app.dialog2.PreferenceStore;

import work.RestartActivityRunnable;

public final class LanguageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AdLanguageDialog owner;
    public final Dialog dialog;

    public LanguageDialogClickListener(AdLanguageDialog owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 confirms the choice, and every other value falls to the cancel path.
        switch (mode) {
            case 0:
                AdLanguageDialog owner = this.owner;
                dialog.dismiss();
                PreferenceStore preferenceStore = owner.preferences;
                // This is read before the new code is written below, so it holds the previous
                // choice that the restart check compares against.
                String languageCode = preferenceStore.getLanguageCode();
                String selectedCode = owner.languageCode;
                String language = owner.language;
                Log.d("Language", selectedCode + " " + language + " " + languageCode);
                SharedPreferences sharedPreferences = preferenceStore.prefs;
                // A null or empty selection applies and stores nothing, but still falls through to
                // clear the show-language flag.
                if (selectedCode == null || selectedCode.matches("")) {
                    Log.d("Language", "else");
                } else {
                    Log.d("Language", "if " + sharedPreferences.getBoolean("firstTime", true));
                    LocaleHelper.applyLanguage(owner.context, selectedCode);
                    Intrinsics.checkNotNullParameter(language, "language");
                    sharedPreferences.edit().putString("Language", language).apply();
                    sharedPreferences.edit().putString("LanguageCode", selectedCode).apply();
                    // The restart happens only when firstTime is stored as false and the code
                    // really changed, and a missing key counts as first time. For example, with
                    // stored en, chosen fr and firstTime false, the activity restarts one second
                    // later unless it is the SplashActivity.
                    if (!sharedPreferences.getBoolean("firstTime", true) && !selectedCode.equals(languageCode)) {
                        Log.d("Language", "not is first time");
                        if (!(owner.activity instanceof SplashActivity)) {
                            new Handler(Looper.getMainLooper()).postDelayed(new RestartActivityRunnable(owner, 6), 1000L);
                        }
                    }
                }
                // This is cleared on every mode 0 click, whether or not a language was applied.
                sharedPreferences.edit().putBoolean("show language", false).apply();
                LanguageCallback callback = owner.callback;
                if (callback != null) {
                    callback.onDismiss();
                    return;
                }
                return;
            default:
                AdLanguageDialog owner2 = this.owner;
                dialog.dismiss();
                LanguageCallback callback2 = owner2.callback;
                if (callback2 != null) {
                    callback2.onDismiss();
                    return;
                }
                return;
        }
    }
}
