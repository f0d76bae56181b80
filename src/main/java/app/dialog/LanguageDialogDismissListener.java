/*
 * Clears the owning AdLanguageDialog's isShowing flag on every dismissal, including the ones made
 * by dialog.dismiss() in the click listener.
 */
package app.dialog;

import android.content.DialogInterface;

public final class LanguageDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AdLanguageDialog owner;

    public LanguageDialogDismissListener(AdLanguageDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.isShowing = false;
    }
}
