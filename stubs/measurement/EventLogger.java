package measurement;

import android.os.Bundle;

/** Stands in for the GMS measurement SDK's event logger (zzjq); nothing is logged here. */
public class EventLogger {
    public void setProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
