/*
 * Turns clicks on the image screen's category buttons into navigation, with one listener instance
 * per button and the button's action number fixed at construction. Nothing is kept between clicks;
 * each click looks up the NavController from the fragment again.
 */
package app.coroutines;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action passes its own resource ID to navigate() on NavHostFragment.findNavController(fragment). Actions 0 to 4 each have
 * their own branch, and any larger or negative value takes the default branch.
 */
public final class ImageClickListener implements View.OnClickListener {
    /**
     * Action 0 goes to video, 1 to audio, 2 to voice note, 3 to document and 4 to sticker, and any
     * other value takes the GIF action. This numbering differs from StickerClickListener's, where
     * 0 means photos.
     */
    public final int action;
    public final ImageFragment fragment;

    public ImageClickListener(ImageFragment imageFragment, int action) {
        this.action = action;
        this.fragment = imageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImageFragment fragment = this.fragment;
                // Throws NullPointerException if the fragment passed in was null; every branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host. navigate() throws IllegalArgumentException when the ID is
                // neither an action of the current destination nor a destination. The null
                // arguments and options mean no bundle and default transitions.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_videoFragment, null, null);
                return;
            }
            case 1: {
                ImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_audioFragment, null, null);
                return;
            }
            case 2: {
                ImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_voiceNoteFragment, null, null);
                return;
            }
            case 3: {
                ImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_documentFragment, null, null);
                return;
            }
            case 4: {
                ImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_stickerFragment, null, null);
                return;
            }
            default: {
                ImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_photosFragment_to_gifFragment, null, null);
                return;
            }
        }
    }
}
