// Stands in for Firebase Remote Config's ConfigContainer: the key/value configs (the other parts are not read locally).
package configfetch;

import com.google.android.gms.internal.ads.kc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    private final JSONObject configs;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = configs;
    }

    public static kc newBuilder() {
        return new kc();
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
