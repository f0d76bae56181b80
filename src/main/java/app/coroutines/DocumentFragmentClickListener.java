/*
 * Turns a click on the document screen into a jump to one of six other media screens through the
 * navigation component. The index stored at construction picks the action. onClick checks that the
 * stored fragment is non-null, gets its NavController from NavHostFragment and navigates with no
 * argument bundle and no navigation options, so each action's own defaults apply. The document
 * screen is not among the targets.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentFragmentClickListener implements View.OnClickListener {

    /**
     * This is fixed at construction, so a given listener always takes the same branch on every
     * click.
     */
    public final int index;

    public final DocumentFragment fragment;

    /**
     * No argument is checked when the listener is built. A null fragment shows up only when a
     * click reaches checkNotNullParameter, which throws.
     */
    public DocumentFragmentClickListener(DocumentFragment documentFragment, int index) {
        this.index = index;
        this.fragment = documentFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentFragment documentFragment = this.fragment;
        // Indexes 0 to 4 each have their own target. Any other value, including a negative one,
        // falls to the default. A new target needs its own case before default.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // The lookup throws if the fragment is not hosted in a navigation graph, and
                // navigate throws if this action does not start from the current destination.
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_photosFragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_videoFragment, null, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_audioFragment, null, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_voiceNoteFragment, null, null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_stickerFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // Index 6 takes this branch just as index 5 does, opening the GIF screen.
                NavHostFragment.findNavController(documentFragment).navigate(R.id.action_documentFragment_to_gifFragment, null, null);
                return;
        }
    }
}
