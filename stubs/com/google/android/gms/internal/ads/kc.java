// Stands in for Firebase Remote Config's ConfigContainer.Builder (kc is the name the app's code uses): w = configs,
// x = fetch time, y = A/B experiments, z = personalization metadata, with the library's empty starting values.
package com.google.android.gms.internal.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class kc {
    public Object w = new JSONObject();
    public Object x = new Date(0L);
    public Object y = new JSONArray();
    public Object z = new JSONObject();
}
