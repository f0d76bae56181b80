/*
 * Closes the given dialog when a view is clicked. The stored mode picks a switch case, but every
 * case, default included, calls dismiss on the same dialog, so the outcome does not depend on
 * mode.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Must be non-null, because onClick calls dismiss on it without a check.
     */
    public final Dialog dialog;
    public final int mode;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
