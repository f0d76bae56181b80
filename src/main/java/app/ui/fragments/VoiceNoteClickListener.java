package app.ui.fragments;

import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one voice-note row, as AudioClickListener for audio rows. Kind 0 hands over
 * the VoiceNote, kind 1 its path and any other kind its id; a callback left null does nothing.
 */
public final class VoiceNoteClickListener implements View.OnClickListener {

    public final int kind;

    public final AudioListAdapter adapter;
    public final VoiceNote voiceNote;

    public VoiceNoteClickListener(AudioListAdapter audioListAdapter, VoiceNote voiceNote, int kind) {
        this.kind = kind;
        this.adapter = audioListAdapter;
        this.voiceNote = voiceNote;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        switch (this.kind) {
            case 0: {
                Function1 onDeleteListener = adapter.onDeleteListener;
                if (onDeleteListener != null) {
                    onDeleteListener.invoke(voiceNote);
                }
                return;
            }
            case 1: {
                Function1 onPathListener = adapter.onPathListener;
                if (onPathListener != null) {
                    onPathListener.invoke(voiceNote.getPath());
                }
                return;
            }
            default: {
                Function1 onIdListener = adapter.onIdListener;
                if (onIdListener != null) {
                    onIdListener.invoke(voiceNote.getId());
                }
                return;
            }
        }
    }
}
