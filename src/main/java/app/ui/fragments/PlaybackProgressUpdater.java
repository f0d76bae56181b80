package app.ui.fragments;

import android.media.MediaPlayer;
import android.os.Handler;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.MediaViewFragment;

import java.math.BigDecimal;

import util.TimeFormat;

/** While the media viewer plays audio, moves its seek bar and current time along once a second. */
public final class PlaybackProgressUpdater implements Runnable {
    public final MediaViewFragment fragment;
    public final Handler handler;

    public PlaybackProgressUpdater(MediaViewFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        MediaPlayer player = fragment.mediaPlayer;
        // Stops once the player is released (onPause) or the view is gone.
        if (player == null || fragment.binding == null) {
            return;
        }
        int seconds = player.getCurrentPosition() / 1000;
        fragment.binding.seekBar.setProgress(seconds);
        fragment.binding.currentTime.setText(TimeFormat.formatDuration(BigDecimal.valueOf(seconds)));
        handler.postDelayed(this, 1000);
    }
}
