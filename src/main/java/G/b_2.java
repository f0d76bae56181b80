package G;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat under another name: a = getColor. */
public final class b_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
