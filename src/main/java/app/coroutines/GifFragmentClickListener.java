/*
 * Handles clicks on the GIF screen by navigating to one of the six other media screens. Each
 * listener pairs the fragment with a fixed index. onClick null-checks the fragment, gets its
 * NavController through NavHostFragment and runs the action for that index with null arguments and
 * null options. Here the fallback target is the sticker screen, while the audio, document, video
 * and voice note listeners fall back to the GIF screen.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GifFragmentClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction, so a given listener always takes the same branch.
     */
    public final int index;

    public final GifFragment fragment;

    /**
     * The constructor stores both values unchecked, so the fragment is checked only when onClick
     * runs.
     */
    public GifFragmentClickListener(GifFragment gifFragment, int index) {
        this.index = index;
        this.fragment = gifFragment;
    }

    @Override
    public final void onClick(View view) {
        GifFragment gifFragment = this.fragment;
        // Indexes 0 to 4 each have their own target. Any other value, including a negative one,
        // falls to the default. A new target needs its own case before default.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                // This throws if the fragment sits outside a navigation host or the action cannot
                // be taken from the current destination.
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_photosFragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_videoFragment, null, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_audioFragment, null, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_voiceNoteFragment, null, null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_documentFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                // So index 5 opens the sticker screen, which no numbered case here targets.
                NavHostFragment.findNavController(gifFragment).navigate(R.id.action_gifFragment_to_stickerFragment, null, null);
                return;
        }
    }
}
