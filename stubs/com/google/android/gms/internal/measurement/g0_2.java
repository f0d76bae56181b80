package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the measurement SDK client (not served here): it runs posted work at once and has
 * no stored properties or events.
 */
public class g0_2 {
    public void b(Runnable work) {
        work.run();
    }

    public List f(String appId, String prefix) {
        return Collections.emptyList();
    }

    public Map g(String appId, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public long d() {
        return 0L;
    }

    public int c(String name) {
        return 25;
    }
}
