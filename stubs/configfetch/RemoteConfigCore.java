// Stands in for Firebase Remote Config's ConfigFetchHandler (configfetch.RemoteConfigCore), with the fields the app's
// start-up reads. Works locally: there is no server, and the values a fetch brings are the app's defaults.
package configfetch;

import android.content.Context;

import java.util.concurrent.Executor;

public class RemoteConfigCore {
    /** Back-off steps in minutes after failed fetches; a local fetch never fails. */
    public static final int[] durations = {2, 4, 8, 16, 32, 64, 128, 256};
    /** 12 hours, in seconds. */
    public static final long defaultFetchInterval = 43200L;
    public final ConfigMetadata metadata;
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor;
    final ConfigCache defaultsCache;

    public RemoteConfigCore(Context context, ConfigCache defaultsCache, Executor executor) {
        this.metadata = new ConfigMetadata(context);
        this.defaultsCache = defaultsCache;
        this.executor = executor;
    }
}
