package G;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat under another name: a = checkSelfPermission. */
public final class e_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
