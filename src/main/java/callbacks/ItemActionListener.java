package callbacks;

import android.view.View;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document;

/** What a document row's "more" button does with its document (MediaListAdapter.context). */
public interface ItemActionListener {
    void onAction(View view, Document document);
}
