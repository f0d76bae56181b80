// The review flow's finishing OnCompleteListener (merged-class kind 23, the only kind the app passes), which has
// nothing left to do when the review flow ends.
package callbacks;

import tasks.TaskCompleteListener;

public class CompleteListener implements TaskCompleteListener {
    public CompleteListener(int kind) {
    }
}
