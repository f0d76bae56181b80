/*
 * Holds the eight views of the media tab strip: a title TextView for each of the seven media kinds
 * and the HorizontalScrollView that scrolls them.
 */
package databinding;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

/** View binding of the media tab strip (layout_tabs, included in activity_main). */
public final class MediaTabsBinding {

    public final TextView audiosTitle;
    public final TextView documentsTitle;
    public final TextView gifsTitle;
    public final TextView photosTitle;
    /**
     * The only non-TextView field; scrolling it brings a selected title into sight.
     */
    public final HorizontalScrollView scrollView;
    public final TextView stickersTitle;
    public final TextView videosTitle;
    public final TextView voiceTitle;

    /**
     * The parameters are in alphabetical order of their names, so scrollView falls fifth, between
     * photosTitle and stickersTitle.
     */
    public MediaTabsBinding(TextView audiosTitle, TextView documentsTitle, TextView gifsTitle, TextView photosTitle,
            HorizontalScrollView scrollView, TextView stickersTitle, TextView videosTitle, TextView voiceTitle) {
        this.audiosTitle = audiosTitle;
        this.documentsTitle = documentsTitle;
        this.gifsTitle = gifsTitle;
        this.photosTitle = photosTitle;
        this.scrollView = scrollView;
        this.stickersTitle = stickersTitle;
        this.videosTitle = videosTitle;
        this.voiceTitle = voiceTitle;
    }
}
