package activityresult;

import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback under another name: handlePermissionResult = onActivityResult. */
public interface MainCallbacks extends ActivityResultCallback<Object> {
    void handlePermissionResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        handlePermissionResult(result);
    }
}
