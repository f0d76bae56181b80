package analytics;

import java.util.HashSet;

/** Stands in for the measurement connector's table of event names kept from Crashlytics. */
public final class b_2 {
    public static final HashSet a = new HashSet();

    private b_2() {
    }
}
