// Stands in for Firebase Remote Config's ConfigContainer: the key/value configs (the other parts are not read locally).
package configfetch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    private final JSONObject configs;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    /** The container's parts with the library's empty starting values, as the app's code fills them. */
    public static class Builder {
        public Object configs = new JSONObject();
        public Object fetchTime = new Date(0L);
        public Object abtExperiments = new JSONArray();
        public Object personalizationMetadata = new JSONObject();
    }
}
