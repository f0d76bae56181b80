package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under another name. */
public final class ContextColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
