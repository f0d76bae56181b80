// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings, as the app's code builds it by its field.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public long minimumFetchIntervalSeconds;
}
