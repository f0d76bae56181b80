// Stands in for the GMS Tasks statics under the name the app's code uses; hands on to com.google.android.gms.tasks.Tasks.
package tasks;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import taskimpl.TaskImpl;

public class TaskUtils {
    public static TaskImpl call(Executor executor, Callable callable) {
        return new TaskImpl(Tasks.call(executor, callable));
    }

    public static TaskImpl forResult(Object result) {
        return new TaskImpl(Tasks.forResult(result));
    }
}
