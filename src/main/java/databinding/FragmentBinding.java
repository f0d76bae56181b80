package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the list screens. The media and document lists pass (root, ad_frame,
 * native_container, no_deleted_media or no_deleted_document, progress_bar, list); the chat list
 * passes (root, ad_container, ad_frame, home_recycler_view, no_deleted_chat, progress_bar).
 */
public final class FragmentBinding {

    public ConstraintLayout nativeContainer;
    public ConstraintLayout noDeletedMedia;
    public ConstraintLayout noDeletedDocument;
    public ConstraintLayout adContainer;
    public ConstraintLayout noDeletedChat;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    /** Media and document lists. */
    public FragmentBinding(ConstraintLayout root, FrameLayout adFrame, ConstraintLayout nativeContainer,
            ConstraintLayout noDeleted, ProgressBar progressBar, RecyclerView list) {
        this.nativeContainer = nativeContainer;
        this.noDeletedMedia = noDeleted;
        this.noDeletedDocument = noDeleted;
        this.progressBar = progressBar;
        this.recyclerView = list;
    }

    /** Chat list. */
    public FragmentBinding(ConstraintLayout root, ConstraintLayout adContainer, FrameLayout adFrame,
            RecyclerView chatList, ConstraintLayout noDeletedChat, ProgressBar progressBar) {
        this.adContainer = adContainer;
        this.noDeletedChat = noDeletedChat;
        this.progressBar = progressBar;
        this.recyclerView = chatList;
    }
}
