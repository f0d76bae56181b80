/*
 * Acts on a dialog button for a single item. onClick picks one of five media types from mediaType
 * and, if that type's StateHolder is not null, launches its delete coroutine with the stored id in
 * the holder's scope. It then tries to pop the navigation back stack past the media view
 * destination and finally dismisses the dialog. Any other type string deletes nothing but still
 * pops and closes.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.recovery.DeleteAudioCoroutine;
import app.recovery.DeleteDocumentCoroutine;
import app.recovery.DeleteImageCoroutine;
import app.recovery.StateHolder;
import app.recovery.DeleteVoiceNoteCoroutine;
import app.recovery.DeleteVideoCoroutine;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;

public final class MediaTypeHashClickListener implements View.OnClickListener {

    public final String mediaType;
    public final StateHolder imageMedia;
    /**
     * Passed unchanged to whichever delete coroutine runs, and onClick neither reads nor checks
     * it.
     */
    public final int id;
    public final StateHolder videoMedia;
    public final StateHolder audioMedia;
    public final StateHolder voiceMedia;
    public final StateHolder documentMedia;
    public final NavController navigator;
    public final Dialog dialog;

    public MediaTypeHashClickListener(int id, Dialog dialog, String mediaType, NavController navigator,
            StateHolder imageMedia, StateHolder videoMedia, StateHolder audioMedia, StateHolder voiceMedia,
            StateHolder documentMedia) {
        this.mediaType = mediaType;
        this.imageMedia = imageMedia;
        this.id = id;
        this.videoMedia = videoMedia;
        this.audioMedia = audioMedia;
        this.voiceMedia = voiceMedia;
        this.documentMedia = documentMedia;
        this.navigator = navigator;
        this.dialog = dialog;
    }

    // Starts the background job for the chosen media type and id, pops the navigation back, then closes the dialog.
    @Override
    public final void onClick(View view) {
        final String mediaType = this.mediaType;
        final Dialog dialog = this.dialog;
        // Each case value is compared with mediaType.hashCode(), and the equals check inside
        // confirms the match, since different strings can share a hash. A hash hit with another
        // string breaks out with no job. A null mediaType throws NullPointerException here, before
        // the pop and dismiss.
        switch (mediaType.hashCode()) {
            // Example: "Document" with a non-null documentMedia launches
            // DeleteDocumentCoroutine(documentMedia, id). With a null holder nothing starts, and
            // control goes on to the pop and dismiss.
            case 926364987:
                if (!mediaType.equals("Document")) {
                    break;
                }
                if (this.documentMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.documentMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new DeleteDocumentCoroutine(this.documentMedia, this.id, null));
                }
                break;
            case 82833682:
                if (!mediaType.equals("Voice")) {
                    break;
                }
                if (this.voiceMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.voiceMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new DeleteVoiceNoteCoroutine(this.voiceMedia, this.id, null));
                }
                break;
            case 82650203:
                if (!mediaType.equals("Video")) {
                    break;
                }
                if (this.videoMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.videoMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new DeleteVideoCoroutine(this.videoMedia, this.id, null));
                }
                break;
            case 70760763:
                if (!mediaType.equals("Image")) {
                    break;
                }
                if (this.imageMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.imageMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new DeleteImageCoroutine(this.imageMedia, this.id, null));
                }
                break;
            case 63613878:
                if (!mediaType.equals("Audio")) {
                    break;
                }
                if (this.audioMedia != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.audioMedia), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new DeleteAudioCoroutine(this.audioMedia, this.id, null));
                }
                break;
            // No delete exists for any other type, so those strings only pop and close.
            default:
                break;
        }
        // This is tried for every type, unmatched ones included. A null navigator skips it, and
        // a pop that succeeds dispatches the destination change itself.
        if (this.navigator != null && this.navigator.popBackStack(R.id.mediaViewFragment, true, false)) {
        }
        // Runs last on every path that does not throw. launch returned at once, so the delete may
        // still be running when the dialog closes.
        dialog.dismiss();
    }
}
