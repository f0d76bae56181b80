/*
 * Drives the swipe-to-delete behaviour of a chat list through ItemTouchHelper. The constructor
 * loads the delete icon, its size, the background colour and a clearing paint once, and
 * onChildDraw reuses them on every frame of a swipe. getMovementFlags allows only the swipe
 * directions in swipeDirs and the drag directions in dragDirs. When a swipe completes, onSwiped
 * takes the chat at the row's position and starts its deletion in the view model's scope.
 */
package app.coroutines;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment;

import app.recovery.DeleteChatKt;
import app.recovery.StateHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    public final ChatFragment chatFragment;

    public int swipeDirs;

    public int dragDirs;

    public final Drawable deleteIcon;

    public final Integer iconWidth;

    public final Integer iconHeight;

    public final ColorDrawable background;

    public final int backgroundColor;

    public final Paint clearPaint;

    public SwipeDeleteCallback(AppCompatActivity mainActivity, ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        // 4 is the value of ItemTouchHelper.LEFT, so rows can only be swiped leftward; this
        // matches onChildDraw, which paints from the right edge inward for a negative dX.
        this.swipeDirs = 4;
        this.dragDirs = 0;
        Drawable icon = ContextCompat.getDrawable(mainActivity, R.drawable.ic_delete);
        this.deleteIcon = icon;
        // Both sizes stay null when the drawable cannot be loaded, and the checkNotNull calls in
        // onChildDraw then throw on the first swipe frame.
        this.iconWidth = icon != null ? Integer.valueOf(icon.getIntrinsicWidth()) : null;
        this.iconHeight = icon != null ? Integer.valueOf(icon.getIntrinsicHeight()) : null;
        this.background = new ColorDrawable();
        this.backgroundColor = ContextCompat.getColor(mainActivity, R.color.swipe_delete_background);
        Paint paint = new Paint();
        // CLEAR erases the pixels it covers instead of painting over them. The idle branch of onChildDraw
        // relies on this.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    // packs the swipe and drag directions into movement flags
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int swipeFlags = this.swipeDirs;
        int dragFlags = this.dragDirs;
        // Swipe bits are shifted by 8 and drag bits by 16, and both are also ORed unshifted into
        // the idle byte. With swipe 4 and drag 0 the result is (4<<8)|4 = 1028.
        return (swipeFlags << 8) | (swipeFlags | dragFlags) | (dragFlags << 16);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // itemHeight is used only to centre the icon vertically.
        int itemHeight = view.getBottom() - view.getTop();
        // The background and icon are drawn while the row is offset or still held. Otherwise the
        // strip from right+dX to the right edge is painted with the CLEAR paint.
        if (!(dX == 0.0f) || isCurrentlyActive) {
            ColorDrawable colorDrawable = this.background;
            colorDrawable.setColor(this.backgroundColor);
            // The left bound is right + dX. For example, with right 1080 and dX -300 the coloured
            // strip covers x 780 to 1080, the area the row has slid away from.
            colorDrawable.setBounds(((int) dX) + view.getRight(), view.getTop(), view.getRight(), view.getBottom());
            colorDrawable.draw(canvas);
            Integer iconHeight = this.iconHeight;
            Intrinsics.checkNotNull(iconHeight);
            // icon is vertically centred and keeps the same margin from the right edge
            int iconMargin = (itemHeight - iconHeight.intValue()) / 2;
            // For an item 200 tall and an icon 48 square, the margin is 76: the icon spans top+76
            // to top+124 and ends 76 pixels left of the right edge.
            int iconTop = view.getTop() + iconMargin;
            Integer iconWidth = this.iconWidth;
            Intrinsics.checkNotNull(iconWidth);
            int iconLeft = view.getRight() - iconMargin - iconWidth.intValue();
            int iconRight = view.getRight() - iconMargin;
            int iconBottom = iconHeight.intValue() + iconTop;
            Drawable drawable = this.deleteIcon;
            if (drawable != null) {
                drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } else {
            canvas.drawRect(view.getRight() + dX, view.getTop(), view.getRight(), view.getBottom(), this.clearPaint);
        }
        // The superclass then applies its default movement of the row by dX and dY, after the
        // background has been drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    // A swiped row's chat is deleted by name (deleteChat); the list then loses the row.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read from the adapter's differ list at swipe time.
        // getBindingAdapterPosition returns -1 for a row no longer bound, and get would then
        // throw.
        Chat chat = (Chat) chatFragment.getAdapter().differ.items.get(viewHolder.getBindingAdapterPosition());
        StateHolder chatViewModel = chatFragment.getChatViewModel();
        // onSwiped only starts the coroutine and returns. deleteChat runs in the view model's
        // scope with the view model and the chat captured here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> DeleteChatKt.deleteChat(chatViewModel, chat, c));
    }

    // Rows are not dragged (drag directions 0).
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }
}
