/*
 * Resets the media screen's play/pause button to the play icon when playback reaches the end, so
 * the button matches the stopped player.
 */
package app.coroutines;

import android.media.MediaPlayer;
import android.util.Log;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import databinding.FragmentMediaViewBinding;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.MediaViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaViewFragment fragment;

    public MediaCompletionListener(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If the fragment's view binding is gone, checkNotNull throws NullPointerException. It is
        // caught and logged so a late completion event cannot crash the app.
        try {
            FragmentMediaViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.playPauseButton.setImageResource(R.drawable.ic_play);
        } catch (Exception e) {
            Log.d("Exception", String.valueOf(e.getMessage()));
        }
    }
}
