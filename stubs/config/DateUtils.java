// Stands in for FirebaseRemoteConfig.getInstance() under the name ConsentListener uses (config.DateUtils.getInstance).
// The Remote Config stand-in works locally; see remoteconfig.RemoteConfig.
package config;

import remoteconfig.RemoteConfig;
import tasks.AppInitializer;

public class DateUtils {
    private static RemoteConfig instance;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(AppInitializer.getApplicationContext());
        }
        return instance;
    }
}
