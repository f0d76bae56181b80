// Stands in for the GMS Task as a finished task is handed to a TaskCompleteListener (tasks.TaskResult);
// getError = getException.
package tasks;

public class TaskResult extends Task {
    public TaskResult(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public Exception getError() {
        return getException();
    }
}
