package crashlytics;

import java.util.concurrent.ExecutorService;

/** Stands in for Firebase Crashlytics' breadcrumb handler: its core's start time and log writer queue. */
public class BreadcrumbReceiver {
    public Core core;

    /** The Crashlytics core: start time and session log writer. */
    public static class Core {
        public long startTime;
        public Writer writer;
    }

    /** The session log writer and its work queue. */
    public static class Writer {
        public ExecutorService queue;
    }
}
