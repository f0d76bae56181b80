// Stands in for the GMS Task implementation under the name the app's code uses (taskimpl.TaskImpl), with the chaining
// calls the remote-config start-up makes (onSuccessTaskWithExecutor = onSuccessTask(Executor, ...)); hands on to the
// served com.google.android.gms.tasks.Task it wraps.
package taskimpl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

import tasks.Task;

public class TaskImpl extends Task {
    public TaskImpl(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        return new TaskImpl(task.continueWithTask(executor, continuation));
    }

    public TaskImpl onSuccessTask(SuccessContinuation continuation) {
        return new TaskImpl(task.onSuccessTask(continuation));
    }

    public TaskImpl onSuccessTaskWithExecutor(Executor executor, SuccessContinuation continuation) {
        return new TaskImpl(task.onSuccessTask(executor, continuation));
    }
}
