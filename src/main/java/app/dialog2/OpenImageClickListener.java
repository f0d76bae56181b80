/*
 * On click, opens the file at path as an image through FileOpener, using the owner's context.
 * Every mode, zero or any other, makes the same call.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import app.dialogs.AdDialogBuilder;
import app.utils.FileOpener;

public final class OpenImageClickListener implements View.OnClickListener {

    public final String path;
    /**
     * owner.context must cast to Context, and onClick reads it on each click rather than at
     * construction.
     */
    public final AdDialogBuilder owner;
    public final int mode;

    public OpenImageClickListener(String path, AdDialogBuilder owner, int mode) {
        this.mode = mode;
        this.path = path;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        String path = this.path;
        AdDialogBuilder owner = this.owner;
        switch (mode) {
            default:
                FileOpener.openFile((Context) owner.context, path, "image");
                return;
            case 0:
                FileOpener.openFile((Context) owner.context, path, "image");
                return;
        }
    }
}
