// Stands in for Firebase Remote Config's ConfigCacheClient, in memory: put stores a container, get answers it.
package configfetch;

import com.google.android.gms.tasks.Tasks;

import taskimpl.TaskImpl;

public class ConfigCache {
    public ConfigContainer value;

    public TaskImpl put(ConfigContainer container) {
        value = container;
        return new TaskImpl(Tasks.forResult(container));
    }

    public TaskImpl get() {
        return new TaskImpl(Tasks.forResult(value));
    }
}
