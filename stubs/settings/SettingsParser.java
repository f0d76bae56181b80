package settings;

import org.json.JSONObject;

import time.TimeSource;

/** Stands in for Firebase Crashlytics' SettingsJsonTransform. */
public interface SettingsParser {
    CrashSettings parse(TimeSource time, JSONObject json);
}
