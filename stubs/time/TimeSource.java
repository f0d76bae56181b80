package time;

/** Stands in for Firebase Crashlytics' CurrentTimeProvider. */
public interface TimeSource {
}
