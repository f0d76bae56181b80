package views;

import android.view.View;

/** androidx.viewbinding.ViewBindings under another name. */
public class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
