// Stands in for the GMS Task under the name the app's code uses (tasks.Task); hands on to the served
// com.google.android.gms.tasks.Task it wraps.
package tasks;

public class Task {
    public final com.google.android.gms.tasks.Task task;

    public Task(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    /** The listener hears the finished task on the main thread, as GMS delivers it. */
    public Task addOnCompleteListener(TaskCompleteListener listener) {
        task.addOnCompleteListener(done -> listener.onConsentInfoUpdated(new TaskResult(done)));
        return this;
    }
}
