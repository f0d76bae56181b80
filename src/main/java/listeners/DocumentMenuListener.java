package listeners;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment;

/** The document row's popup-menu choice: which fragment and which document the share/recover acts on. */
public final class DocumentMenuListener {
    public final DocumentFragment fragment;
    public final Document document;

    public DocumentMenuListener(DocumentFragment fragment, Document document) {
        this.fragment = fragment;
        this.document = document;
    }
}
