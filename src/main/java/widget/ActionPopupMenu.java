package widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import analytics.TaggedDelegate;

/**
 * The document row's popup menu: a PopupMenu whose item clicks go to TaggedDelegate kind 17, which
 * reads clickListener (a DocumentMenuListener) to share or recover that document.
 */
public final class ActionPopupMenu extends PopupMenu {
    public Object clickListener;

    public ActionPopupMenu(Context context, View anchor) {
        super(context, anchor);
        ((MenuBuilder) getMenu()).setCallback(new TaggedDelegate(this, 17));
    }
}
