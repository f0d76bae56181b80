package common;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Firebase Crashlytics' KeysMap of custom keys (its size limit and entries). */
public class AttributeStore {
    public final int maxEntries;
    public final Map data = new HashMap();

    public AttributeStore(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
