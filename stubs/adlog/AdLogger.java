// Stand-in for the ads SDK's logger.
package adlog;

import android.util.Log;

public class AdLogger {
    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
