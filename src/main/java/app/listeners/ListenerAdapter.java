package app.listeners;

import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment;

import callbacks.ItemActionListener;
import listeners.DocumentMenuListener;
import widget.ActionPopupMenu;

/**
 * Kind 1 (the only kind passed): a document row's "more" button opens the row's share/recover
 * menu; its items are handled through DocumentMenuListener (analytics.TaggedDelegate kind 17).
 */
public final class ListenerAdapter implements ItemActionListener {
    public final DocumentFragment fragment;
    public final int kind;

    public ListenerAdapter(DocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAction(View view, Document document) {
        ActionPopupMenu popup = new ActionPopupMenu(view.getContext(), view);
        popup.inflate(com.ralnedor.recoverdeletedmessages.datarecovery.R.menu.document_actions);
        popup.clickListener = new DocumentMenuListener(fragment, document);
        popup.show();
    }
}
