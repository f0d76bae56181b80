/*
 * Turns clicks on the sticker screen's category buttons into navigation. Each button gets its own
 * instance with a fixed action number, and no state is kept between clicks.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action passes its own resource ID to navigate() on NavHostFragment.findNavController(fragment). Actions 0 to 4 each have
 * their own branch, and any other value takes the default branch.
 */
public final class StickerClickListener implements View.OnClickListener {
    /**
     * Action 0 goes to photos, 1 to video, 2 to audio, 3 to voice note and 4 to document, and
     * anything else takes the GIF action. Compared with ImageClickListener, each shared target
     * here sits one number higher, with photos taking 0.
     */
    public final int action;
    public final StickerFragment fragment;

    public StickerClickListener(StickerFragment stickerFragment, int action) {
        this.action = action;
        this.fragment = stickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StickerFragment fragment = this.fragment;
                // Throws NullPointerException when the listener was built with a null fragment;
                // each branch begins with this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The ID is resolved against the current destination at click time. navigate()
                // throws IllegalArgumentException if the ID is neither an action there nor a
                // destination, and findNavController throws IllegalStateException outside a
                // navigation host. Null bundle and options give default arguments and transitions.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_photosFragment, null, null);
                return;
            }
            case 1: {
                StickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_videoFragment, null, null);
                return;
            }
            case 2: {
                StickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_audioFragment, null, null);
                return;
            }
            case 3: {
                StickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_voiceNoteFragment, null, null);
                return;
            }
            case 4: {
                StickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_documentFragment, null, null);
                return;
            }
            default: {
                StickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_stickerFragment_to_gifFragment, null, null);
                return;
            }
        }
    }
}
