/*
 * Wraps the private "myPref" shared preferences. It reads a language code that defaults to "en", a
 * saved URI string that defaults to null and a premium flag that defaults to false, and it sets
 * the "auto start" flag.
 */
package app.dialog2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore implements AutoStartHelper {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        this.editor = edit;
    }

    public final String getLanguageCode() {
        String string = this.prefs.getString("LanguageCode", "en");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final String getSavedUri() {
        return this.prefs.getString("myuri", (String) null);
    }

    public final boolean isPremium() {
        return this.prefs.getBoolean("premium", false);
    }

    /**
     * Takes a fresh editor rather than the stored editor field, and apply() writes asynchronously,
     * so the value may not be on disk when this returns.
     */
    public final void enableAutoStart() {
        this.prefs.edit().putBoolean("auto start", true).apply();
    }
}
