package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stands in for the GMS measurement SDK's runtime (zzhf) as the copied session controller reads it; measurement is off here. */
public class MeasurementRuntime {
    public Prefs prefs;
    public Config config;
    public Log log;
    public EventLogger eventLogger;
    public SessionStore store;

    public boolean isEnabled() {
        return false;
    }

    public SessionStore sessionStore() {
        return store;
    }

    public static void checkPrefs(Prefs prefs) {
        check(prefs);
    }

    public static void checkLog(Log log) {
        check(log);
    }

    public static void checkEventLogger(EventLogger logger) {
        check(logger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Stored session state. */
    public static class Prefs {
        public final AtomicBoolean sessionTimedOut = new AtomicBoolean();
        public final AtomicLong lastActiveTime = new AtomicLong();
        public final AtomicReference<String> referrerPref = new AtomicReference<>();

        public boolean isSessionExpired(long timestamp) {
            return false;
        }
    }

    /** Flag reads. */
    public static class Config {
        public boolean isFlagEnabled(String appId, Object flag) {
            return false;
        }
    }

    /** The session store. */
    public static class SessionStore {
        public void reset() {
        }
    }

    /** The SDK log and its verbose channel. */
    public static class Log {
        public final Channel verbose = new Channel();

        /** One log level. */
        public static class Channel {
            public void logWithValue(String message, Object value) {
            }

            public void logMessage(String message) {
            }
        }
    }
}
