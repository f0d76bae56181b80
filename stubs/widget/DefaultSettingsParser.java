package widget;

import org.json.JSONObject;

import settings.CrashSettings;
import settings.SettingsParser;

import time.TimeSource;

/** Stands in for Firebase Crashlytics' DefaultSettingsJsonTransform. */
public class DefaultSettingsParser implements SettingsParser {
    @Override
    public CrashSettings parse(TimeSource time, JSONObject json) {
        // Ignores json, unlike Crashlytics, which parses it.
        return new CrashSettings();
    }
}
