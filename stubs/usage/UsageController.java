package usage;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;

/** Stands in for Firebase's DefaultHeartBeatController (not in the firebase-common served here). */
public class UsageController {
    public UsageController(Context context, String persistenceKey, Set consumers, Provider userAgentPublisher) {
    }
}
