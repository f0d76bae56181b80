/*
 * Serves two kinds of click in one class, chosen by mode. Modes 0 and 1 toggle a pair of option
 * views: each swaps which of two background drawables the two option views show, marks the clicked
 * view selected and unselects the third view. Every other mode closes a rate dialog and, by the
 * rating bar's value, sends the user either to the app's store page or to an e-mail chooser for
 * feedback.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import app.dialogs.AdDialogBuilder;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import databinding.DialogRateBinding;

public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
    // Modes 0 and 1: two option views and the view to unselect; other modes: dialog, rate binding and owner.
    public final KeyEvent.Callback first;
    public final Object second;
    public final Object third;

    public ViewClickListener(KeyEvent.Callback first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final KeyEvent.Callback first = this.first;
        final Object second = this.second;
        final Object third = this.third;
        switch (mode) {
            // Mode 1 gives first one drawable and second the other, and mode 0 below swaps them,
            // so the two modes mirror each other. Null option views are skipped, but the clicked
            // view is always marked selected.
            case 1: {
                final View firstView = (View) first;
                if (firstView != null) {
                    firstView.setBackgroundResource(2131165448);
                }
                final View secondView = (View) second;
                if (secondView != null) {
                    secondView.setBackgroundResource(2131165395);
                }
                view.setSelected(true);
                final View thirdView = (View) third;
                if (thirdView != null) {
                    thirdView.setSelected(false);
                }
                break;
            }
            case 0: {
                final View firstView = (View) first;
                if (firstView != null) {
                    firstView.setBackgroundResource(2131165395);
                }
                final View secondView = (View) second;
                if (secondView != null) {
                    secondView.setBackgroundResource(2131165448);
                }
                view.setSelected(true);
                final View thirdView = (View) third;
                if (thirdView != null) {
                    thirdView.setSelected(false);
                }
                break;
            }
            default: {
                // Any mode other than 0 or 1 lands here and needs a Dialog, a DialogRateBinding and an
                // AdDialogBuilder in that order.
                final Dialog dialog = (Dialog) first;
                // An object of the wrong type for the mode fails with ClassCastException before
                // the dialog is dismissed.
                final DialogRateBinding binding = (DialogRateBinding) second;
                final AdDialogBuilder owner = (AdDialogBuilder) third;
                // Dismissed before either intent starts, so the dialog closes even when a start
                // fails.
                dialog.dismiss();
                // A rating of 3 or more opens the store page, a lower one opens a feedback e-mail.
                if (((AppCompatRatingBar) binding.ratingBar).getRating() >= 3.0f) {
                    // The first intent uses the store scheme. If no app handles it, the catch
                    // retries with a web page address for the same package.
                    try {
                        ((Context) owner.context).startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.ralnedor.recoverdeletedmessages.datarecovery")));
                        return;
                    }
                    catch (ActivityNotFoundException ex) {
                        ((Context) owner.context).startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery")));
                        return;
                    }
                }
                // Reached only for ratings below 3, NaN included, since the comparison above fails
                // for it. Example: a rating of 2.5 skips the store branch and builds a feedback
                // e-mail.
                final String string = ((Context) owner.context).getString(R.string.share_subject);
                final Intent selector = new Intent("android.intent.action.SENDTO");
                selector.setData(Uri.parse("mailto:"));
                final Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[] { "feedback@support.example" });
                sendIntent.putExtra("android.intent.extra.SUBJECT", string);
                sendIntent.putExtra("android.intent.extra.TEXT", "Tell us what issue you are facing?\n\n We will resolve this issue ASAP\n");
                // The SENDTO selector with a mailto: URI limits the chooser to e-mail apps, while
                // the SEND intent carries the recipient, subject and body extras.
                sendIntent.setSelector(selector);
                ((Context) owner.context).startActivity(Intent.createChooser(sendIntent, "Send Feedback..."));
                break;
            }
        }
    }
}
