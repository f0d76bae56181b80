/*
 * Keeps the views of the media viewer screen so one fragment can show an image, a video or an
 * audio player and a floating action sheet. The image goes into photoView, a video into videoView
 * inside videoContainer and driven by mediaController, and audio uses audioContainer with its
 * play/pause, backward, forward, seek bar and the current and total time labels. The fab opens
 * fabSheet, with delete, repost and share entries, over the dim overlay. All seventeen fields are
 * final and set once in the constructor.
 */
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

/** View binding of fragment_media_view, the viewer and player of one recovered item. */
public final class FragmentMediaViewBinding {

    public final ConstraintLayout audioContainer;
    public final ImageView backwardButton;
    public final TextView currentTime;
    /**
     * The app's own Fab class, not the Material button, so casts must use this type.
     */
    public final Fab fab;
    public final CardView fabSheet;
    public final TextView fabSheetItemDelete;
    public final TextView fabSheetItemRepost;
    public final TextView fabSheetItemShare;
    public final ImageView forwardButton;
    /**
     * The controller widget for videoView; both come from the app's own video player package.
     */
    public final UniversalMediaController mediaController;
    /**
     * The dim layer from the material sheet FAB library that darkens the screen behind fabSheet.
     */
    public final DimOverlayFrameLayout overlay;
    public final PhotoView photoView;
    public final ImageView playPauseButton;
    public final SeekBar seekBar;
    public final TextView totalTime;
    public final FrameLayout videoContainer;
    public final UniversalVideoView videoView;

    /**
     * The root and adFrame arguments are accepted but not stored, so this binding gives no access
     * to either view.
     */
    public FragmentMediaViewBinding(ConstraintLayout root, FrameLayout adFrame, ConstraintLayout audioContainer,
            ImageView backwardButton, TextView currentTime, Fab fab, CardView fabSheet, TextView fabSheetItemDelete,
            TextView fabSheetItemRepost, TextView fabSheetItemShare, ImageView forwardButton,
            UniversalMediaController mediaController, DimOverlayFrameLayout overlay, PhotoView photoView,
            ImageView playPauseButton, SeekBar seekBar, TextView totalTime, FrameLayout videoContainer,
            UniversalVideoView videoView) {
        this.audioContainer = audioContainer;
        this.backwardButton = backwardButton;
        this.currentTime = currentTime;
        this.fab = fab;
        this.fabSheet = fabSheet;
        this.fabSheetItemDelete = fabSheetItemDelete;
        this.fabSheetItemRepost = fabSheetItemRepost;
        this.fabSheetItemShare = fabSheetItemShare;
        this.forwardButton = forwardButton;
        this.mediaController = mediaController;
        this.overlay = overlay;
        this.photoView = photoView;
        this.playPauseButton = playPauseButton;
        this.seekBar = seekBar;
        this.totalTime = totalTime;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }
}
