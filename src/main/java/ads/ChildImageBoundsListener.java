/*
 * Makes each ImageView added as a direct child of the watched ViewGroup call
 * setAdjustViewBounds(true), so it sizes itself to its drawable's aspect ratio. Removals are
 * ignored.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ChildImageBoundsListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
