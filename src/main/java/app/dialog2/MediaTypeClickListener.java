package app.dialog2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.W_2;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherProvider;
import app.recovery.ClearAudioCoroutine;
import app.recovery.ClearDocumentsCoroutine;
import app.recovery.ClearChatsCoroutine;
import app.recovery.ClearStickersCoroutine;
import app.recovery.ClearGifsCoroutine;
import app.recovery.ClearImagesCoroutine;
import app.recovery.StateHolder;
import app.recovery.ClearVideosCoroutine;
import app.recovery.ClearVoiceNotesCoroutine;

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
                            new ClearDocumentsCoroutine(this.documentMedia, null), 2);
                }
                break;
            case "Voice":
                if (this.voiceMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.voiceMedia), DispatcherProvider.background,
                            new ClearVoiceNotesCoroutine(this.voiceMedia, null), 2);
                }
                break;
            case "Video":
                if (this.videoMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.videoMedia), DispatcherProvider.background,
                            new ClearVideosCoroutine(this.videoMedia, null), 2);
                }
                break;
            case "Image":
                if (this.imageMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.imageMedia), DispatcherProvider.background,
                            new ClearImagesCoroutine(this.imageMedia, null), 2);
                }
                break;
            case "Audio":
                if (this.audioMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.audioMedia), DispatcherProvider.background,
                            new ClearAudioCoroutine(this.audioMedia, null), 2);
                }
                break;
            case "Chat":
                if (this.chatMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.chatMedia), DispatcherProvider.background,
                            new ClearChatsCoroutine(this.chatMedia, null), 2);
                }
                break;
            case "Gif":
                if (this.gifMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.gifMedia), DispatcherProvider.background,
                            new ClearGifsCoroutine(this.gifMedia, null), 2);
                }
                break;
            case "Sticker":
                if (this.stickerMedia != null) {
                    CoroutineBuilders.launch(W_2.i(this.stickerMedia), DispatcherProvider.background,
                            new ClearStickersCoroutine(this.stickerMedia, null), 2);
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
