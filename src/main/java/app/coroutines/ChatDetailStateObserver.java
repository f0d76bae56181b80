/*
 * Pushes values from a flow into a chat detail fragment's views, and the index given at
 * construction picks how each value is read. With index 0, every value is a Boolean that shows or
 * hides the progress bar. Any other index treats the value as a List: a non-null list goes to the
 * adapter and the recycler view is shown, while null shows the no-chat text instead. Every branch
 * reads the fragment's binding again and checkNotNull throws if it is null, so values must only
 * arrive while the fragment's views exist. emit never suspends and returns Unit.
 */
package app.coroutines;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.ConversationListAdapter;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment;
import databinding.ChatDetailBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import utils.UiUtils;

import java.util.List;

public final class ChatDetailStateObserver implements FlowCollector {

    public final int index;

    public final ChatDetailFragment fragment;

    /**
     * The index is fixed for the collector's life, so one instance serves only one of the two
     * flows; 0 selects the Boolean handling and every other value falls to the default branch.
     */
    public ChatDetailStateObserver(ChatDetailFragment chatDetailFragment, int index) {
        this.index = index;
        this.fragment = chatDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List data;
        ChatDetailFragment chatDetailFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The cast throws if the flow emits anything but a Boolean, and unboxing a null
                // value throws as well.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ProgressBar progressBar;
                boolean visible;
                // Both branches fetch the same progress bar; only the visible flag differs, and
                // that flag goes to setVisible.
                if (booleanValue) {
                    ChatDetailBinding binding2 = chatDetailFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    progressBar = (ProgressBar) binding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    visible = true;
                } else {
                    ChatDetailBinding binding2 = chatDetailFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    progressBar = (ProgressBar) binding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    visible = false;
                }
                UiUtils.setVisible(progressBar, visible);
                return Unit.INSTANCE;
            default:
                data = (List) obj;
                // A null list only shows the no-chat text; the recycler view's visibility and the
                // adapter's list are left as they were.
                if (data != null) {
                    ChatDetailBinding binding3 = chatDetailFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    RecyclerView recyclerview = (RecyclerView) binding3.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerview, "recyclerview");
                    // Any non-null list counts as data, even an empty one: an empty list still
                    // shows the recycler view and hides the no-chat text.
                    UiUtils.setVisible(recyclerview, true);
                    ConversationListAdapter conversationListAdapter = chatDetailFragment.adapter;
                    // The getClass call throws a NullPointerException here if the fragment has no
                    // adapter, before the field is written.
                    conversationListAdapter.getClass();
                    // The list is replaced before the change is announced, so the redraw always
                    // sees the new data.
                    conversationListAdapter.conversations = data;
                    conversationListAdapter.notifyDataSetChanged();
                    ChatDetailBinding binding4 = chatDetailFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    TextView noDeletedChat = (TextView) binding4.noDeletedChat;
                    Intrinsics.checkNotNullExpressionValue(noDeletedChat, "noDeletedChat");
                    UiUtils.setVisible(noDeletedChat, false);
                } else {
                    ChatDetailBinding binding5 = chatDetailFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    TextView noDeletedChat2 = (TextView) binding5.noDeletedChat;
                    Intrinsics.checkNotNullExpressionValue(noDeletedChat2, "noDeletedChat");
                    UiUtils.setVisible(noDeletedChat2, true);
                }
                return Unit.INSTANCE;
        }
    }
}
