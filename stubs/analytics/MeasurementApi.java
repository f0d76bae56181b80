/*
 * Declares the measurement calls for events, user ids and properties, consent defaults and screen
 * names.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stands in for the measurement SDK's Scion API interface (the calls the copied bridge serves). */
public interface MeasurementApi {
    void logEvent(String appId, String eventName, Bundle extras);

    List getConditionalUserProperties(String appId, String prefix);

    Map getUserProperties(String appId, String prefix, boolean includeInternal);

    String getAppInstanceId();

    void setUserId(String id);

    String getGmpAppId();

    long getLastEventTimestamp();

    void setConsentDefaults(Bundle consent);

    int getMaxUserProperties(String name);

    String getCurrentScreenClass();

    void setConditionalUserProperty(String name, String value, Bundle extras);

    String getCurrentScreenName();

    void clearUserId(String id);
}
