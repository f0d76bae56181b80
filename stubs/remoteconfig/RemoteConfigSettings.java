// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings, as the app's code builds it by its field.
package remoteconfig;

public class RemoteConfigSettings {
    public long minimumFetchIntervalSeconds;
}
