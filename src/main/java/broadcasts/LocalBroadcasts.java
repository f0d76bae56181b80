package broadcasts;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** LocalBroadcastManager.getInstance under another name. */
public final class LocalBroadcasts {
    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
