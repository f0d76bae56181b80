// Stand-in for the ads SDK's precondition checks (R2.B_2 is the name the app's code uses), message first:
// j = checkNotNull, d = check that the caller is on the main thread.
package R2;

import android.os.Looper;

public class B_2 {
    public static void j(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
