package settings;

/** Stands in for Firebase Crashlytics' Settings as the settings parsers return them. */
public class CrashSettings {
}
