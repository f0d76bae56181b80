// Stands in for the GMS OnCompleteListener under the app's names: onComplete is written onConsentInfoUpdated by the
// remote-config/consent listener and onReviewTaskComplete by the review listener; a listener overrides the one it uses.
package tasks;

public interface TaskCompleteListener {
    default void onConsentInfoUpdated(TaskResult task) {
        onReviewTaskComplete(task);
    }

    default void onReviewTaskComplete(Task task) {
    }
}
