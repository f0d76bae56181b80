package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** AsyncListDiffer under another name: items = getCurrentList(), kept by the differ's list listener. */
public class ListDiffer extends AsyncListDiffer<Object> {
    public List<Object> items;

    public ListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        super(adapter, diffCallback);
        this.items = getCurrentList();
        addListListener((previousList, currentList) -> this.items = currentList);
    }
}
