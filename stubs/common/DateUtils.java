// Stands in for FirebaseRemoteConfig.getInstance() under the name SplashActivity uses (common.DateUtils.getRemoteConfig);
// the same instance as config.DateUtils.getInstance().
package common;

import remoteconfig.RemoteConfig;

public class DateUtils {
    public static RemoteConfig getRemoteConfig() {
        return config.DateUtils.getInstance();
    }
}
