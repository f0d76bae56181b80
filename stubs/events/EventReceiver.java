package events;

import android.os.Bundle;

/** Stands in for Firebase Crashlytics' AnalyticsEventReceiver (breadcrumb side). */
public interface EventReceiver {
    void logBreadcrumb(String name, Bundle bundle);
}
