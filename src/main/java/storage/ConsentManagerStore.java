/*
 * Creates the ConsentManager on first request and returns that same object afterwards.
 */
package storage;

import android.content.Context;

import consent.ConsentManager;

/** Keeps the one ConsentManager of the process. */
public final class ConsentManagerStore {
    public static final ConsentManagerStore INSTANCE = new ConsentManagerStore();

    private ConsentManager instance;

    /**
     * synchronized stops two threads from each building a manager on the first call.
     */
    public final synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            // It uses the application context, so the shared instance does not hold the activity
            // that asked first; later calls ignore their context.
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }
}
