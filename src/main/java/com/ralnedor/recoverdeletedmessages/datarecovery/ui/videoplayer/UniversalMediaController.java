package com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area under the video where the player's controls (play/pause, seek bar, times) are shown;
 * UniversalVideoView anchors its controls here.
 */
public class UniversalMediaController extends FrameLayout {
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
