package compat;

/** API 26 step run before the notification channel is built; the framework needs nothing more. */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static void prepareChannels() {
    }
}
