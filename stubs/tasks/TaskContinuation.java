package tasks;

/** Stands in for play-services' Continuation as the copied code names it (then = callTask). */
public interface TaskContinuation {
    Object callTask(PendingTask task) throws Exception;
}
