package callbacks;

import com.google.android.datatransport.TransportScheduleCallback;

import session.SessionReport;

import tasks.TaskCompletion;

/**
 * Stands in for Crashlytics' DataTransport schedule callback (kind 13 is the only one passed):
 * completes the task with the report once the event is scheduled, or with the failure.
 */
public final class IndexedCallback implements TransportScheduleCallback {
    public final TaskCompletion completion;
    public final int kind;
    public final SessionReport report;

    public IndexedCallback(TaskCompletion completion, int kind, SessionReport report) {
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
