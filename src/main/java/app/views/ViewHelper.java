package app.views;

import android.view.View;

/** androidx.viewbinding.ViewBindings under another name; its callers take the view as a plain View. */
public final class ViewHelper {
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
