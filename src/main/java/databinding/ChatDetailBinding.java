/*
 * Holds the views of one chat's message screen for the code that inflated the layout. The
 * constructor receives six views in layout order but keeps four of them: the empty-state text,
 * progress bar, list and swipe-refresh container.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** View binding of fragment_chat_detail, the messages of one chat. */
public final class ChatDetailBinding {

    public final TextView noDeletedChat;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /** (root, ad_frame, no_deleted_chat, progress_bar, recyclerview, swipe_refresh). */
    public ChatDetailBinding(ConstraintLayout root, View adFrame, TextView noDeletedChat, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // root and adFrame are not stored, so code holding this binding has no field through which
        // to reach the root or the ad frame.
        this.noDeletedChat = noDeletedChat;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
