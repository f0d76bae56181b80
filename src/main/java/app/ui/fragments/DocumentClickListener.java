/*
 * Handles the two tap targets of a document row in MediaListAdapter. Kind 0 passes the document's
 * path to the adapter's onSaveListener. Any other kind casts the adapter's context to
 * ItemActionListener and passes it the tapped view and the Document. Both targets are read from
 * the adapter at click time, and a null target turns the click into a no-op.
 */
package app.ui.fragments;

import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;

import kotlin.jvm.functions.Function1;
import callbacks.ItemActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickListener implements View.OnClickListener {

    public final int kind;

    public final MediaListAdapter adapter;
    public final Document document;

    public DocumentClickListener(MediaListAdapter mediaListAdapter, Document document, int kind) {
        this.kind = kind;
        this.adapter = mediaListAdapter;
        this.document = document;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1 onSaveListener = adapter.onSaveListener;
                if (onSaveListener != null) {
                    onSaveListener.invoke(this.document.getPath());
                    break;
                }
                break;
            default:
                MediaListAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                // context must implement ItemActionListener or this cast throws; after
                // MediaListAdapter's no-arg constructor it stays null until assigned.
                ItemActionListener itemActionListener = (ItemActionListener) adapter2.context;
                if (itemActionListener != null) {
                    Intrinsics.checkNotNull(view);
                    Document document = this.document;
                    Intrinsics.checkNotNull(document);
                    itemActionListener.onAction(view, document);
                    break;
                }
                break;
        }
    }
}
