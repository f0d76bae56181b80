package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/** Play services' OnCanceledListener as the copied await listener names it (signal). */
public interface CancelListener extends OnCanceledListener {
    void signal();

    @Override
    default void onCanceled() {
        signal();
    }
}
