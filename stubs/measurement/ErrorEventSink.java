package measurement;

import android.os.Bundle;

/** Stands in for the GMS measurement SDK's error event logger interface. */
public interface ErrorEventSink {
    void logErrorEvent(String name, Bundle bundle);
}
