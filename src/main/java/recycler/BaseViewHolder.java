package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under another name. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
