// Stands in for Firebase Remote Config's ConfigMetadataClient: the settings it keeps in shared preferences.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigMetadata {
    public final SharedPreferences prefs;

    ConfigMetadata(Context context) {
        this.prefs = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }
}
