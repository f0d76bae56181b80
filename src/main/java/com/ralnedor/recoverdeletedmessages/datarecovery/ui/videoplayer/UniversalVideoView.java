package com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/** The viewer's video surface; its controls appear in the UniversalMediaController set on it. */
public class UniversalVideoView extends VideoView {
    public MediaController controls;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        controls = new MediaController(getContext());
        super.setMediaController(controls);
        // VideoView anchors the controls to its own parent; they belong in the controller's area.
        controls.setAnchorView(controller);
    }
}
