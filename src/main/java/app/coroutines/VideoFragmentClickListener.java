/*
 * Routes clicks on the video screen to one of six other media screens through the navigation
 * component. The fragment and index are stored at construction. onClick null-checks the fragment,
 * gets its NavController from NavHostFragment and fires the action picked by the index, with no
 * arguments and no navigation options. The video screen never navigates to itself here.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFragmentClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction, so a given listener always takes the same branch on every
     * click.
     */
    public final int index;

    public final VideoFragment fragment;

    /**
     * Values are stored unchecked, so a null fragment throws only once a click reaches the null
     * check.
     */
    public VideoFragmentClickListener(VideoFragment videoFragment, int index) {
        this.index = index;
        this.fragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoFragment videoFragment = this.fragment;
        // Indexes 0 to 4 each have their own target. Any other value, including a negative one,
        // falls to the default. A new target needs its own case before default.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // findNavController throws when the fragment has no navigation host, and navigate
                // throws when this action is not defined for the current destination.
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_photosFragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_audioFragment, null, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_voiceNoteFragment, null, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_documentFragment, null, null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_stickerFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // For example, an index of 5 or -3 opens the GIF screen.
                NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_gifFragment, null, null);
                return;
        }
    }
}
