/*
 * Shows Conversation messages from a plain List field, one item_conversation row per entry, with
 * no diffing. Binding picks a background from the message's deleted flag, then sets the message
 * text and the formatted time. onCreateViewHolder inflates the row and looks up its two text views
 * by id before wrapping them in a ConversationItemBinding.
 */
package app.ui.fragments;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import androidx.recyclerview.widget.RecyclerView;
import databinding.ConversationItemBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.DateUtils;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation;

import java.util.List;

public final class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned before the RecyclerView asks for a count, since getItemCount reads its
     * size. The adapter sends no change notifications when the list is replaced.
     */
    public List conversations;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
        Conversation conversation = (Conversation) this.conversations.get(position);
        Intrinsics.checkNotNullParameter(conversation, "conversation");

        ConversationItemBinding binding = conversationViewHolder.binding;

        // Both branches set a background because holders are reused; without the else, a row that
        // once showed a deleted message would keep that background when it shows a normal one.
        if (conversation.isDeleted()) {
            ((TextView) binding.messageText).setBackgroundResource(R.drawable.bg_message_deleted);
        } else {
            ((TextView) binding.messageText).setBackgroundResource(R.drawable.bg_message);
        }

        ((TextView) binding.messageText).setText(conversation.getMessage());
        ((TextView) binding.timeText).   setText(DateUtils.format(conversation.getTime()));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation, viewGroup, false);

        // missingId tracks the id being looked up, so the exception names the first missing view.
        int missingId = 2131296519;
        TextView textView = (TextView) ViewBindings.findChildViewById(row, 2131296519);

        if (textView != null) {
            missingId = 2131296722;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(row, 2131296722);
            if (textView2 != null) {
                // The inflated root must be a ConstraintLayout for this cast to succeed.
                return new ConversationViewHolder(new ConversationItemBinding((ConstraintLayout) row, textView, textView2));
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(row.getResources().getResourceName(missingId)));
    }
}
