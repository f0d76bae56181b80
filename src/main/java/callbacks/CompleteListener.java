// The review flow's finishing OnCompleteListener (merged-class kind 23, the only kind the app passes), which has
// nothing left to do when the review flow ends.
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CompleteListener implements OnCompleteListener {
    public CompleteListener(int kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
