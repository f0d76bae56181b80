// Stands in for Firebase Remote Config's ConfigCacheClient, in memory: put stores a container, get answers it.
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    public ConfigContainer value;

    public Task put(ConfigContainer container) {
        value = container;
        return Tasks.forResult(container);
    }

    public Task get() {
        return Tasks.forResult(value);
    }
}
