// Stands in for Firebase Remote Config's FirebaseRemoteConfig, with the fields the app's start-up reads. Works locally, with no server: the defaults the app puts into defaultsCache are what a fetch brings,
// activate makes the fetched values active, and getString answers the active value, else the default, else "".
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configfetch.ConfigCache;
import configfetch.ConfigContainer;
import configfetch.RemoteConfigCore;

import tasks.AppInitializer;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    /** Runs each step where it is handed over; the local steps are quick. */
    public final Executor executor = Runnable::run;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final RemoteConfigCore core;
    private ConfigContainer activated;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.core = new RemoteConfigCore(context, defaultsCache, executor);
    }

    /** The one instance, made on first use for the context the app was initialized with. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(AppInitializer.getApplicationContext());
        }
        return instance;
    }

    /** Answers true when fetched values became active. */
    public Task activate() {
        ConfigContainer fetched = core.fetchedCache.value;
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        if (activated != null && activated.getConfigs().has(key)) {
            return activated.getConfigs().optString(key);
        }
        ConfigContainer defaults = defaultsCache.value;
        if (defaults != null && defaults.getConfigs().has(key)) {
            return defaults.getConfigs().optString(key);
        }
        return "";
    }
}
