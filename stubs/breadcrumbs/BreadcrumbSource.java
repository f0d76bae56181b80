package breadcrumbs;

import crashlytics.BreadcrumbReceiver;

/** Stands in for Firebase Crashlytics' BreadcrumbSource. */
public interface BreadcrumbSource {
    void setEventReceiver(BreadcrumbReceiver receiver);
}
