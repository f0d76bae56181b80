package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The review flow's finishing OnCompleteListener: nothing is left to do when the review flow ends. */
public class CompleteListener implements OnCompleteListener {
    public CompleteListener(int kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
