// Stands in for two of Firebase Remote Config's task continuations (merged-class kinds 6 and 7, the only kinds the app
// passes): after the defaults are stored (6) and after a fetch (7), the chain goes on with an empty result. Both kinds
// do the same, so the kind is not kept.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TaskContinuation implements SuccessContinuation {
    public TaskContinuation(int kind) {
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
