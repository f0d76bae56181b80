// Stands in for Firebase Remote Config's fetch step (the continuation after the cached fetch is read). No server: the
// fetch brings the app's defaults, and, with nothing to spare, is never throttled by the minimum interval.
package configfetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchRequest implements Continuation {
    private final RemoteConfigCore handler;

    public FetchRequest(RemoteConfigCore handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
    }

    @Override
    public Task then(Task cachedFetch) {
        return handler.fetchedCache.put(handler.defaultsCache.value);
    }
}
