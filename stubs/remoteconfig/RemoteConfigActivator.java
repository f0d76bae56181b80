// Stands in for Firebase Remote Config's "then activate" continuation of fetchAndActivate.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigActivator implements SuccessContinuation {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigActivator(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate();
    }
}
