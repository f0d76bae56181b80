package recycler;

import android.view.View;

/** RecyclerView.ViewHolder (B0.A0_2) under another name. */
public abstract class BaseViewHolder extends B0.A0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
