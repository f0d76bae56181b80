package app.dialogs;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import app.dialog2.PreferenceStore;
import kotlin.LazyKt;

/**
 * Builds the app's dialogs for one activity. Also serves as the billing client's logger.
 */
public final class AdDialogBuilder {
    public final Object context;
    public final LayoutInflater inflater;
    public final Object preferences;

    public AdDialogBuilder(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.preferences = LazyKt.lazy(() -> new PreferenceStore(context));
    }

    public final void logEvent(Object entry) {
        Log.w("BillingClient", String.valueOf(entry));
    }
}
