package platform;

/** API 26 step run before the notification channel is built; the framework needs nothing more. */
public final class ChannelPreparation {
    private ChannelPreparation() {
    }

    public static void prepare() {
    }
}
