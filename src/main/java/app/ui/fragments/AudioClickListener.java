/*
 * Routes a click on an audio row to one of three callback fields on the owning AudioListAdapter,
 * chosen by the kind fixed at construction. Kind 0 hands the Audio itself to onDeleteListener,
 * kind 1 hands its path to onPathListener, and any other kind hands its id to onIdListener. The
 * adapter's field is read at click time, not when the listener is built, so a callback assigned
 * after binding still takes effect. A null field makes the click do nothing.
 */
package app.ui.fragments;

import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AudioClickListener implements View.OnClickListener {

    /**
     * Selects the callback; AudioListAdapter binds root to 0, subtitleText to 1 and imageView to
     * 2.
     */
    public final int kind;

    public final AudioListAdapter adapter;
    public final Audio audio;

    public AudioClickListener(AudioListAdapter audioListAdapter, Audio audio, int kind) {
        this.kind = kind;
        this.adapter = audioListAdapter;
        this.audio = audio;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudioListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1 onDeleteListener = adapter.onDeleteListener;
                if (onDeleteListener != null) {
                    Audio audio = this.audio;
                    Intrinsics.checkNotNull(audio);
                    onDeleteListener.invoke(audio);
                    break;
                }
                break;
            case 1:
                AudioListAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Function1 onPathListener = adapter2.onPathListener;
                if (onPathListener != null) {
                    onPathListener.invoke(this.audio.getPath());
                    break;
                }
                break;
            default:
                AudioListAdapter adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Function1 onIdListener = adapter3.onIdListener;
                if (onIdListener != null) {
                    onIdListener.invoke(this.audio.getId());
                    break;
                }
                break;
        }
    }
}
