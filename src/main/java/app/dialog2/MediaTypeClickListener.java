/*
 * Acts on a dialog button that names one media type. onClick matches mediaType against eight exact
 * strings. If the StateHolder given for that type is not null, it launches that type's clear
 * coroutine in the holder, then dismisses the dialog. Each holder is used only for its own type,
 * so a caller may pass null for types the dialog never offers. An unknown string or a null holder
 * starts nothing but still closes the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.recovery.ClearAudioCoroutine;
import app.recovery.ClearDocumentsCoroutine;
import app.recovery.ClearChatsCoroutine;
import app.recovery.ClearStickersCoroutine;
import app.recovery.ClearGifsCoroutine;
import app.recovery.ClearImagesCoroutine;
import app.recovery.StateHolder;
import app.recovery.ClearVideosCoroutine;
import app.recovery.ClearVoiceNotesCoroutine;

public final class MediaTypeClickListener implements View.OnClickListener {

    /**
     * Matched case-sensitively by a string switch, so "document" or " Document" fall to default. A
     * null value makes the switch throw NullPointerException before dismiss runs.
     */
    public final String mediaType;
    public final StateHolder chatMedia;
    public final StateHolder audioMedia;
    public final StateHolder imageMedia;
    public final StateHolder videoMedia;
    public final StateHolder documentMedia;
    public final StateHolder stickerMedia;
    public final StateHolder gifMedia;
    public final StateHolder voiceMedia;
    /**
     * Dismissed after the switch on every path that does not throw, so it closes whether or not a
     * job started.
     */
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
        // Example: "Image" with a non-null imageMedia launches ClearImagesCoroutine in that
        // holder's scope, while "Image" with a null imageMedia only closes the dialog.
        switch (mediaType) {
            case "Document":
                // The null check also guards the scope lookup, so getViewModelScope is called only
                // on a holder that exists.
                if (this.documentMedia != null) {
                    // Each job runs in its own holder's viewModelScope on the IO dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.documentMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearDocumentsCoroutine(this.documentMedia, null));
                }
                break;
            case "Voice":
                if (this.voiceMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.voiceMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearVoiceNotesCoroutine(this.voiceMedia, null));
                }
                break;
            case "Video":
                if (this.videoMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.videoMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearVideosCoroutine(this.videoMedia, null));
                }
                break;
            case "Image":
                if (this.imageMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.imageMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearImagesCoroutine(this.imageMedia, null));
                }
                break;
            case "Audio":
                if (this.audioMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.audioMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearAudioCoroutine(this.audioMedia, null));
                }
                break;
            case "Chat":
                if (this.chatMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.chatMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearChatsCoroutine(this.chatMedia, null));
                }
                break;
            case "Gif":
                if (this.gifMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.gifMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearGifsCoroutine(this.gifMedia, null));
                }
                break;
            case "Sticker":
                if (this.stickerMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.stickerMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClearStickersCoroutine(this.stickerMedia, null));
                }
                break;
            // Unknown types start nothing, and control still reaches the dismiss below.
            default:
                break;
        }
        // Runs right after launch returns. onClick does not wait for the job, so the dialog may
        // close while the work still runs. The job belongs to the holder's scope, so closing the
        // dialog does not cancel it.
        dialog.dismiss();
    }
}
