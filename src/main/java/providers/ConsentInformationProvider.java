/*
 * Wraps the process-wide ConsentManager in a Function0 so an activity can hand it to a lazy
 * initializer.
 */
package providers;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import storage.ConsentManagerStore;

/** Supplies the ConsentManager to an activity's lazy field. */
public final class ConsentInformationProvider implements Function0<Object> {
    public final Activity activity;

    /**
     * kind is accepted but not stored and changes nothing.
     */
    public ConsentInformationProvider(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Goes through the store, so every invoke and every activity gets the same manager.
        return ConsentManagerStore.INSTANCE.getInstance(activity);
    }
}
