package permissions;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** ActivityCompat.shouldShowRequestPermissionRationale under another name. */
public final class PermissionUtils {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
