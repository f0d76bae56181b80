/*
 * Seeks the media screen's player when the user drags the seek bar; touch start and stop are
 * ignored.
 */
package app.coroutines;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.MediaViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaViewFragment fragment;

    public SeekBarProgressListener(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer = this.fragment.mediaPlayer;
        // Ignoring non-user changes keeps the buttons' own setProgress calls from triggering a
        // second seek, and nothing happens before a player exists.
        if (mediaPlayer == null || !fromUser) {
            return;
        }
        Intrinsics.checkNotNull(mediaPlayer);
        // Progress is kept in seconds, the player seeks in milliseconds
        mediaPlayer.seekTo(progress * 1000);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
