package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter of BaseViewHolder under another name. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
