package B0;

import android.graphics.Canvas;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.Callback under another name: d = getMovementFlags, f = onChildDraw, for the
 * app's view holders (all A0_2). a stands for the library's private cached scroll speed; callers
 * only set it.
 */
public abstract class I_2 extends ItemTouchHelper.Callback {
    public int a = -1;

    public abstract int d(RecyclerView recyclerView, A0_2 viewHolder);

    public void f(Canvas canvas, RecyclerView recyclerView, A0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, (A0_2) viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        f(canvas, recyclerView, (A0_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
