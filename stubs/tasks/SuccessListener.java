package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services' OnSuccessListener as the copied await listener names it (onDone). */
public interface SuccessListener extends OnSuccessListener<Object> {
    void onDone(Object result);

    @Override
    default void onSuccess(Object result) {
        onDone(result);
    }
}
