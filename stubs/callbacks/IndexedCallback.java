package callbacks;

import com.google.android.datatransport.TransportScheduleCallback;

import session.SessionReport;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for Crashlytics' DataTransport schedule callback (kind 13 is the only one passed):
 * completes the task with the report once the event is scheduled, or with the failure.
 */
public final class IndexedCallback implements TransportScheduleCallback {
    public final TaskCompletionSource completion;
    public final int kind;
    public final SessionReport report;

    public IndexedCallback(TaskCompletionSource completion, int kind, SessionReport report) {
        this.completion = completion;
        this.kind = kind;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            completion.trySetException(error);
        } else {
            completion.trySetResult(report);
        }
    }
}
