package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.gordonwong.materialsheetfab.DimOverlayFrameLayout;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer.UniversalMediaController;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer.UniversalVideoView;
import com.ralnedor.recoverdeletedmessages.datarecovery.utils.Fab;

import app.databinding.MediaViewBinding;

/** The viewer binding under the name MediaViewFragment builds it with. */
public final class FragmentMediaViewBinding extends MediaViewBinding {

    public FragmentMediaViewBinding(ConstraintLayout root, FrameLayout adFrame, ConstraintLayout audioContainer,
            ImageView backwardButton, TextView currentTime, Fab fab, CardView fabSheet, TextView fabSheetItemDelete,
            TextView fabSheetItemRepost, TextView fabSheetItemShare, ImageView forwardButton,
            UniversalMediaController mediaController, DimOverlayFrameLayout overlay, PhotoView photoView,
            ImageView playPauseButton, SeekBar seekBar, TextView totalTime, FrameLayout videoContainer,
            UniversalVideoView videoView) {
        super(root, adFrame, audioContainer, backwardButton, currentTime, fab, fabSheet, fabSheetItemDelete,
                fabSheetItemRepost, fabSheetItemShare, forwardButton, mediaController, overlay, photoView,
                playPauseButton, seekBar, totalTime, videoContainer, videoView);
    }
}
