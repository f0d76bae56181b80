// Stand-in for the ads SDK's logger (y2.g_2 is the name the app's code uses): b = debug, i = warning with a cause.
package y2;

import android.util.Log;

public class g_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
