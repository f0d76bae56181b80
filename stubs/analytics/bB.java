package analytics;

import android.os.Bundle;

/**
 * Stands in for the measurement connector's AnalyticsConnectorListener (onMessageTriggered). The copy
 * named it bB, a name the app's view bindings also use.
 */
public interface bB {
    void f(int id, Bundle extras);
}
