package tasks;

/** Play services' TaskCompletionSource under the name the copied report queue uses. */
public class TaskCompletion<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
