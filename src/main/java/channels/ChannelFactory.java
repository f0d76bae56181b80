/*
 * Creates the app's notification channel under CHANNEL_ID and sets its lights and vibration one
 * setter at a time. These settings take effect only if they are applied before the channel is
 * registered with NotificationManager, since Android ignores later changes to them.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** The channel that the app's notifications are posted to, and its light and vibration. */
public final class ChannelFactory {
    /**
     * MediaObserverService builds its foreground notification with this same id written as a
     * literal, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "recovery_channel_id";

    private ChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Recovered messages", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.GREEN);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setVibrationPattern(NotificationChannel channel) {
        // The values are off/on durations in milliseconds: wait 0, vibrate 250, pause 250, vibrate
        // 250, which gives two short buzzes.
        channel.setVibrationPattern(new long[]{0, 250, 250, 250});
    }
}
