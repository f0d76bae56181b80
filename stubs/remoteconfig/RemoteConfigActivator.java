// Stands in for Firebase Remote Config's "then activate" continuation of fetchAndActivate.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class RemoteConfigActivator implements SuccessContinuation {
    private final RemoteConfig remoteConfig;

    public RemoteConfigActivator(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate();
    }
}
