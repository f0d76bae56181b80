package crashlytics;

/** Stands in for Firebase Crashlytics' task that writes one breadcrumb to the session log (no log here). */
public class BreadcrumbTask implements Runnable {
    public BreadcrumbTask(BreadcrumbReceiver.Writer writer, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
