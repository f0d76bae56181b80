package j3;

import android.os.Bundle;

/** Stands in for the measurement SDK's OnEventListener. */
public interface m0_2 {
    void a(long timestampMillis, Bundle params, String origin, String name);
}
