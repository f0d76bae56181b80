/*
 * Reloads a contact's chat messages when the user pulls the chat detail list down.
 */
package listeners;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment;

import app.recovery.LoadChatCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodels.ChatDetailViewModel;

/** Pulling the chat detail down loads the contact's messages again. */
public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Supplies the view model to reload and the swipe layout to reset.
     */
    public final ChatDetailFragment fragment;
    /**
     * The contact whose messages are loaded again.
     */
    public final String name;

    public ChatRefreshListener(ChatDetailFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onRefresh() {
        ChatDetailViewModel viewModel = fragment.chatDetailViewModel;
        // String.valueOf turns a null name into the text "null" instead of throwing.
        String userId = String.valueOf(name);
        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared, and onRefresh returns before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> LoadChatCoroutineKt.loadChat(viewModel, userId, c));
        // The progress bar (loading) shows the reload; the pull indicator goes away at once.
        ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
    }
}
