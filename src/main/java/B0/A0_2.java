package B0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under another name: a = itemView. */
public abstract class A0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public A0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
