package activityresult;

import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback under another name: handlePermissionResult = onActivityResult. */
public interface MainCallbacks extends ActivityResultCallback<Boolean> {
    void handlePermissionResult(Object result);

    @Override
    default void onActivityResult(Boolean result) {
        handlePermissionResult(result);
    }
}
