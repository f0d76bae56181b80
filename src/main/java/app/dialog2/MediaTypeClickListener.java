package app.dialog2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.W_2;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherProvider;
import app.recovery.AudioInsertCoroutine;
import app.recovery.DocumentCountCoroutine;
import app.recovery.DocumentInsertCoroutine;
import app.recovery.DocumentStateContinuation;
import app.recovery.GifCoroutine;
import app.recovery.ImageCoroutine;
import app.recovery.StateHolder;
import app.recovery.VideoCoroutine;
import app.recovery.VoiceCoroutine;

/**
 * Holds one StateHolder per media type. Any of them may be null, and a type whose holder is null
 * starts nothing.
 */
public final class MediaTypeClickListener implements View.OnClickListener {

    public final String mediaType;
    public final StateHolder chatMedia;
    public final StateHolder audioMedia;
    public final StateHolder imageMedia;
    public final StateHolder videoMedia;
    public final StateHolder documentMedia;
    public final StateHolder stickerMedia;
    public final StateHolder gifMedia;
    public final StateHolder voiceMedia;
    public final Dialog dialog;

    public MediaTypeClickListener(Dialog dialog, String mediaType, StateHolder chatMedia, StateHolder audioMedia,
            StateHolder imageMedia, StateHolder videoMedia, StateHolder documentMedia, StateHolder stickerMedia,
            StateHolder gifMedia, StateHolder voiceMedia) {
        this.mediaType = mediaType;
        this.chatMedia = chatMedia;
        this.audioMedia = audioMedia;
        this.imageMedia = imageMedia;
        this.videoMedia = videoMedia;
        this.documentMedia = documentMedia;
        this.stickerMedia = stickerMedia;
        this.gifMedia = gifMedia;
        this.voiceMedia = voiceMedia;
        this.dialog = dialog;
    }

    // Starts the background job for the chosen media type, then closes the dialog.
    @Override
    public final void onClick(View view) {
        final String mediaType = this.mediaType;
        final Dialog dialog = this.dialog;
        // A null mediaType throws here. Matching is exact and case-sensitive.
        switch (mediaType) {
            case "Document":
                if (this.documentMedia != null) {
                    // Each job gets W_2.i of its own holder, the background dispatcher and the
                    // trailing 2.
                    CoroutineBuilders.launch(W_2.i(this.documentMedia), DispatcherProvider.background,
                            new DocumentCountCoroutine(this.documentMedia, null), 2);
                }
                break;
            case "Voice":
                if (this.voiceMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.voiceMedia), DispatcherProvider.background,
                            new VoiceCoroutine(this.voiceMedia, null), 2);
                }
                break;
            case "Video":
                if (this.videoMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.videoMedia), DispatcherProvider.background,
                            new VideoCoroutine(this.videoMedia, null), 2);
                }
                break;
            case "Image":
                if (this.imageMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.imageMedia), DispatcherProvider.background,
                            new ImageCoroutine(this.imageMedia, null), 2);
                }
                break;
            case "Audio":
                if (this.audioMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.audioMedia), DispatcherProvider.background,
                            new AudioInsertCoroutine(this.audioMedia, null), 2);
                }
                break;
            case "Chat":
                if (this.chatMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.chatMedia), DispatcherProvider.background,
                            new DocumentInsertCoroutine(this.chatMedia, null), 2);
                }
                break;
            case "Gif":
                if (this.gifMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.gifMedia), DispatcherProvider.background,
                            new GifCoroutine(this.gifMedia, null), 2);
                }
                break;
            case "Sticker":
                if (this.stickerMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.stickerMedia), DispatcherProvider.background,
                            new DocumentStateContinuation(this.stickerMedia, null), 2);
                }
                break;
            // An unknown type starts no job, but the dialog still closes.
            default:
                break;
        }
        // This runs whichever branch was taken, including a skipped null holder.
        dialog.dismiss();
    }
}
