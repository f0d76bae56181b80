package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services' OnFailureListener under the name the copied await listener uses. */
public interface FailureListener extends OnFailureListener {
}
