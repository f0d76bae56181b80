package parsers;

import org.json.JSONObject;

import settings.CrashSettings;
import settings.SettingsParser;

import time.TimeSource;

/** Stands in for Firebase Crashlytics' SettingsV3JsonTransform (no settings are kept here). */
public class V3SettingsParser implements SettingsParser {
    @Override
    public CrashSettings parse(TimeSource time, JSONObject json) {
        return new CrashSettings();
    }
}
