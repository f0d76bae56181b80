/*
 * Starts a MediaPlayer as soon as it has prepared; the action number fixed at construction decides
 * whether it loops.
 */
package app.coroutines;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;

    public MediaPreparedListener(int action) {
        this.action = action;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.action) {
            case 0:
                mediaPlayer.start();
                return;
            // Any nonzero action also loops, so playback restarts at the end and no completion
            // event fires.
            default:
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
        }
    }
}
