// Stands in for the GMS TaskCompletionSource under the name the app's code uses; task is its Task under the app's name.
// Hands on to the served com.google.android.gms.tasks.TaskCompletionSource.
package tasks;

public class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource {
    public final Task task = new Task(getTask());
}
