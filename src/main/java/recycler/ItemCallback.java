package recycler;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil.ItemCallback under another name. */
public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {
}
