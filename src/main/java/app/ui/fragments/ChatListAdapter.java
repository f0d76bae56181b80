/*
 * Lists Chat entities as rows built from the item_chat layout, with items held by a ListDiffer
 * that uses the Chat branch of MediaDiffCallback. Each bind decodes the chat's stored icon bytes
 * into a Bitmap and fills the title, last message and formatted date. Row taps go through a
 * ViewClickListener that receives the adapter, kind 1 and the chat. onChatClickListener is public
 * so the host can assign it.
 */
package app.ui.fragments;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import androidx.recyclerview.widget.RecyclerView;
import recycler.ListDiffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.DateUtils;

import databinding.ItemChatBinding;

import androidx.viewbinding.ViewBindings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;

import app.listeners.ViewClickListener;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Function1 onChatClickListener;
    /**
     * MediaDiffCallback kind 1 matches chats by id and compares their contents with equals.
     */
    public final ListDiffer differ = new ListDiffer(this, new MediaDiffCallback(1));

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        Chat chat = (Chat) this.differ.items.get(position);

        byte[] icon = chat.getIcon();
        // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null) then
        // clears the image, so an undecodable icon shows blank rather than the previous chat's
        // picture.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(icon, 0, icon.length);

        ItemChatBinding binding = chatViewHolder.binding;

        binding.imageView.    setImageBitmap(decodeByteArray);
        binding.titleText.    setText       (chat.getName());
        binding.subtitleText. setText       (chat.getLastMessage());
        binding.dateText.     setText       (DateUtils.format(chat.getDateTime()));
        // A new listener on every bind ties the click to this position's chat, not to whatever the
        // recycled holder showed earlier.
        binding.root.         setOnClickListener(new ViewClickListener(this, 1, chat));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the row's layout params are resolved against it.
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat, viewGroup, false);

        // missingId always holds the id currently being looked up, so the exception below names the first
        // missing view.
        int missingId = 2131296519;
        TextView textView = (TextView) ViewBindings.findChildViewById(row, 2131296519);

        if (textView != null) {
            missingId = 2131296641;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(row, 2131296641);
            if (imageView != null) {
                missingId = 2131296722;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(row, 2131296722);
                if (textView2 != null) {
                    missingId = 2131297005;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(row, 2131297005);
                    if (textView3 != null) {
                        // The item_chat root must be a CardView for this cast to succeed.
                        return new ChatViewHolder(new ItemChatBinding((CardView) row, textView, imageView, textView2, textView3));
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(row.getResources().getResourceName(missingId)));
    }
}
