/*
 * Navigates from the voice note screen to one of the six other media screens when a bound button
 * is clicked. onClick takes the fragment and index stored at construction and throws if the
 * fragment is null. It then looks up the fragment's NavController through NavHostFragment and runs
 * the action the index chooses, passing null for both the argument bundle and the navigation
 * options. The voice note screen is not a target.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceNoteFragmentClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction, so a given listener always takes the same branch on every
     * click.
     */
    public final int index;

    public final VoiceNoteFragment fragment;

    /**
     * Nothing is checked here. A null fragment is caught only by the null check when onClick first
     * runs.
     */
    public VoiceNoteFragmentClickListener(VoiceNoteFragment voiceNoteFragment, int index) {
        this.index = index;
        this.fragment = voiceNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        VoiceNoteFragment voiceNoteFragment = this.fragment;
        // Indexes 0 to 4 each have their own target. Any other value, including a negative one,
        // falls to the default. A new target needs its own case before default, not after it.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                // This throws when the fragment is outside a navigation host, or when the action
                // cannot be taken from the controller's current destination.
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_photosFragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_videoFragment, null, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_audioFragment, null, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_documentFragment, null, null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_stickerFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(voiceNoteFragment, "this$0");
                // For example, index 5 or -1 reaches this branch and opens the GIF screen.
                NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_gifFragment, null, null);
                return;
        }
    }
}
