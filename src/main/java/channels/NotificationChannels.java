package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel that the app's notifications are posted to. */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "recovery_channel_id";

    private NotificationChannels() {
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(CHANNEL_ID, "Recovered messages", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
