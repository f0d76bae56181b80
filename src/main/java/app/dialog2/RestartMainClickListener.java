/*
 * Dismisses a dialog on click, then may hand control back to a fresh main screen, depending on a
 * flag fixed at construction.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.dialogs.AdDialogBuilder;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

public final class RestartMainClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final AdDialogBuilder owner;
    public final boolean restartMain;

    /**
     * Takes no flag, so restartMain starts false.
     */
    public RestartMainClickListener(Dialog dialog, AdDialogBuilder owner) {
        this.dialog = dialog;
        this.owner = owner;
        this.restartMain = false;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = this.dialog;
        final AdDialogBuilder owner = this.owner;
        // Dismiss comes first on both paths, so the dialog is closed before any activity switch.
        dialog.dismiss();
        // When enabled, reopens MainActivity with the task cleared and finishes the current activity.
        if (this.restartMain) {
            final Context context = (Context) owner.context;
            final Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // owner.context must be an AppCompatActivity for this cast.
            context.startActivity(intent);
            ((AppCompatActivity) context).finish();
        }
    }
}
